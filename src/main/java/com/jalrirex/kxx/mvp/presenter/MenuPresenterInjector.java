package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method overwrites one MenuPresenter field. Calling one again replaces the earlier value,
 * and null arguments are kept as null.
 */
public final class MenuPresenterInjector {
  public static void injectNavigator(MenuPresenter instance, w3.e_2 navigatorProvider) {
    instance.appManager = navigatorProvider;
  }

  public static void injectApplication(MenuPresenter instance, Application applicationProvider) {
    instance.application = applicationProvider;
  }

  public static void injectErrorHandler(MenuPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }

  public static void injectAppData(MenuPresenter instance, t3.b_2 appDataProvider) {
    instance.imageLoader = appDataProvider;
  }
}
