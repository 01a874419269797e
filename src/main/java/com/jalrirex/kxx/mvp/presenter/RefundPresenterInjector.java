/*
 * Static setters that RefundPresenterFactory.get() uses to fill a freshly constructed
 * RefundPresenter's non-private fields.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RefundPresenterInjector {
  /**
   * Each method is one assignment with no null check, so calling it again simply replaces the
   * stored value.
   */
  public static void injectNavigator(RefundPresenter instance,
      com.jess.arms.integration.AppManager navigatorProvider) {
    instance.appManager = navigatorProvider;
  }

  public static void injectApplication(RefundPresenter instance,
      Application applicationProvider) {
    instance.application = applicationProvider;
  }

  public static void injectErrorHandler(RefundPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }

  public static void injectAppData(RefundPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader appDataProvider) {
    instance.imageLoader = appDataProvider;
  }
}
