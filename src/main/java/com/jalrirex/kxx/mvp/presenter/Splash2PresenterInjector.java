package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Called by Splash2PresenterFactory.get() once the constructor has run. Each method is a single
 * unchecked assignment to a package-visible field.
 */
public final class Splash2PresenterInjector {
  public static void injectNavigator(Splash2Presenter instance,
      w3.e_2 navigatorProvider) {
    instance.appManager = navigatorProvider;
  }

  public static void injectApplication(Splash2Presenter instance,
      Application applicationProvider) {
    instance.application = applicationProvider;
  }

  public static void injectErrorHandler(Splash2Presenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }

  public static void injectAppData(Splash2Presenter instance,
      t3.b_2 appDataProvider) {
    instance.imageLoader = appDataProvider;
  }
}
