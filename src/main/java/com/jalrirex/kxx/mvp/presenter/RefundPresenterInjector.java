package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Used by RefundPresenterFactory.get() after construction. Each method writes one field directly
 * and stores null unchanged.
 */
public final class RefundPresenterInjector {
  public static void injectNavigator(RefundPresenter instance,
      w3.e_2 navigatorProvider) {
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
      t3.b_2 appDataProvider) {
    instance.imageLoader = appDataProvider;
  }
}
