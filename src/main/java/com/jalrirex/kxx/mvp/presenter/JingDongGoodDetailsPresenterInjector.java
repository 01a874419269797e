/*
 * Static setters that write the AppManager, Application, error handler and ImageLoader directly
 * into a JingDongGoodDetailsPresenter's fields. Those fields must therefore be visible within this
 * package.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JingDongGoodDetailsPresenterInjector {
  public static void injectNavigator(JingDongGoodDetailsPresenter instance,
      com.jess.arms.integration.AppManager navigatorProvider) {
    // Bare assignment: null is stored as given, and a second call replaces the first value.
    instance.appManager = navigatorProvider;
  }

  public static void injectApplication(JingDongGoodDetailsPresenter instance,
      Application applicationProvider) {
    instance.application = applicationProvider;
  }

  public static void injectErrorHandler(JingDongGoodDetailsPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }

  public static void injectAppData(JingDongGoodDetailsPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader appDataProvider) {
    instance.imageLoader = appDataProvider;
  }
}
