/*
 * Static setters that Splash2PresenterFactory.get() calls to fill a new Splash2Presenter's
 * non-private fields after construction.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class Splash2PresenterInjector {
  public static void injectNavigator(Splash2Presenter instance,
      com.jess.arms.integration.AppManager navigatorProvider) {
    instance.appManager = navigatorProvider;
  }

  public static void injectApplication(Splash2Presenter instance,
      Application applicationProvider) {
    instance.application = applicationProvider;
  }

  public static void injectErrorHandler(Splash2Presenter instance,
      RxErrorHandler errorHandlerProvider) {
    // The error handler goes into the field named rxErrorHandler; like the other setters, it
    // assigns without a null check.
    instance.rxErrorHandler = errorHandlerProvider;
  }

  public static void injectAppData(Splash2Presenter instance,
      com.jess.arms.http.imageloader.ImageLoader appDataProvider) {
    instance.imageLoader = appDataProvider;
  }
}
