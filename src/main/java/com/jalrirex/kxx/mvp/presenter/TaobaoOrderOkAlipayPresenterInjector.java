package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * TaobaoOrderOkAlipayPresenterFactory.get() calls these after construction. Each replaces one
 * field outright, including with null, and none reads the presenter's current state.
 */
public final class TaobaoOrderOkAlipayPresenterInjector {
  public static void injectNavigator(TaobaoOrderOkAlipayPresenter instance,
      w3.e_2 navigatorProvider) {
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
      t3.b_2 appDataProvider) {
    instance.imageLoader = appDataProvider;
  }
}
