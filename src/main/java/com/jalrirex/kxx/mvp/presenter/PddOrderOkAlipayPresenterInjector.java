/*
 * Static setters that assign the AppManager, Application, error handler and ImageLoader directly
 * to a PddOrderOkAlipayPresenter's non-private fields, one field per method.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PddOrderOkAlipayPresenterInjector {
  public static void injectNavigator(PddOrderOkAlipayPresenter instance,
      com.jess.arms.integration.AppManager navigatorProvider) {
    instance.appManager = navigatorProvider;
  }

  public static void injectApplication(PddOrderOkAlipayPresenter instance,
      Application applicationProvider) {
    instance.application = applicationProvider;
  }

  /**
   * Stores the handler as given, null included, and a repeated call overwrites the previous one.
   */
  public static void injectErrorHandler(PddOrderOkAlipayPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }

  public static void injectAppData(PddOrderOkAlipayPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader appDataProvider) {
    instance.imageLoader = appDataProvider;
  }
}
