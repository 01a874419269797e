/*
 * Static setters that WaitGoodsPresenterFactory.get() calls to fill a new WaitGoodsPresenter's
 * non-private fields after construction.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitGoodsPresenterInjector {
  /**
   * Each setter is one assignment without a null check, so the last value passed is the one kept.
   */
  public static void injectNavigator(WaitGoodsPresenter instance,
      com.jess.arms.integration.AppManager navigatorProvider) {
    instance.appManager = navigatorProvider;
  }

  public static void injectApplication(WaitGoodsPresenter instance,
      Application applicationProvider) {
    instance.application = applicationProvider;
  }

  public static void injectErrorHandler(WaitGoodsPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }

  public static void injectAppData(WaitGoodsPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader appDataProvider) {
    instance.imageLoader = appDataProvider;
  }
}
