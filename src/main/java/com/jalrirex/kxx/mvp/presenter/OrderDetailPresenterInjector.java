/*
 * Static setters that write the four framework dependencies straight into an
 * OrderDetailPresenter's fields, so those fields cannot be private.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenterInjector {
  /**
   * Each setter is a single assignment with no null check; the methods are independent and may be
   * called in any order.
   */
  public static void injectNavigator(OrderDetailPresenter instance,
      com.jess.arms.integration.AppManager navigatorProvider) {
    instance.appManager = navigatorProvider;
  }

  public static void injectApplication(OrderDetailPresenter instance,
      Application applicationProvider) {
    instance.application = applicationProvider;
  }

  public static void injectErrorHandler(OrderDetailPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }

  public static void injectAppData(OrderDetailPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader appDataProvider) {
    instance.imageLoader = appDataProvider;
  }
}
