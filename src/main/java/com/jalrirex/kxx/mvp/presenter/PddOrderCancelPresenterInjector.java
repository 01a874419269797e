/*
 * Assigns an existing PddOrderCancelPresenter its ImageLoader, Application, RxErrorHandler and
 * AppManager, each through a static method that sets the field with the matching name.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class PddOrderCancelPresenterInjector {
  public static void injectImageLoader(PddOrderCancelPresenter instance, ImageLoader navigator) {
    // The ImageLoader parameter is named navigator, and the AppManager parameter below is named
    // userManager; only the types decide what goes where.
    instance.imageLoader = navigator;
  }

  public static void injectApplication(PddOrderCancelPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(PddOrderCancelPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(PddOrderCancelPresenter instance, AppManager userManager) {
    instance.appManager = userManager;
  }
}
