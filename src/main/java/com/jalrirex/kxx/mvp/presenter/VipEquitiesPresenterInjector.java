/*
 * Sets appManager, application, errorHandler and imageLoader on an existing VipEquitiesPresenter.
 * VipEquitiesPresenterFactory.get() calls these after construction in this order: error handler,
 * Application, the ImageLoader through injectUserManager, then the AppManager through
 * injectNavigator.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class VipEquitiesPresenterInjector {
  public static void injectNavigator(VipEquitiesPresenter instance, AppManager navigator) {
    instance.appManager = navigator;
  }

  public static void injectApplication(VipEquitiesPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(VipEquitiesPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectUserManager(VipEquitiesPresenter instance, ImageLoader userManager) {
    // Stores the value as passed, null included.
    instance.imageLoader = userManager;
  }
}
