/*
 * Static setters that TaobaoOrderOkAlipayPresenterFactory.get() calls to fill a freshly built
 * TaobaoOrderOkAlipayPresenter's non-private fields.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaobaoOrderOkAlipayPresenterInjector {
  /**
   * Single assignments with no null check or ordering rule, so a later call to the same setter
   * overwrites the earlier value.
   */
  public static void injectNavigator(TaobaoOrderOkAlipayPresenter instance,
      com.jess.arms.integration.AppManager navigatorProvider) {
    instance.appManager = navigatorProvider;
  }

  public static void injectApplication(TaobaoOrderOkAlipayPresenter instance,
      Application applicationProvider) {
    instance.application = applicationProvider;
  }

  public static void injectErrorHandler(TaobaoOrderOkAlipayPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }

  public static void injectAppData(TaobaoOrderOkAlipayPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader appDataProvider) {
    instance.imageLoader = appDataProvider;
  }
}
