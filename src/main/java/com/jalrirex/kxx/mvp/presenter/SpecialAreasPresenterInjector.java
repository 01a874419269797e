/*
 * Sets four collaborators on an existing SpecialAreasPresenter: the AppManager into appManager,
 * the Application into application, the ImageLoader into imageLoader, and the RxErrorHandler into
 * a field named rxErrorHandler.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class SpecialAreasPresenterInjector {
  public static void injectNavigator(SpecialAreasPresenter instance, AppManager navigator) {
    instance.appManager = navigator;
  }

  public static void injectApplication(SpecialAreasPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(SpecialAreasPresenter instance,
      RxErrorHandler errorHandler) {
    // The error handler is kept in rxErrorHandler, so presenter code reads it under that name.
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectUserManager(SpecialAreasPresenter instance, ImageLoader userManager) {
    instance.imageLoader = userManager;
  }
}
