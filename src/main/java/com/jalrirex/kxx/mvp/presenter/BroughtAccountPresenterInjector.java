/*
 * Static setters that assign the error handler, Application, ImageLoader and AppManager directly
 * to a BroughtAccountPresenter's fields, which therefore cannot be private.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BroughtAccountPresenterInjector {
  /**
   * There is no null check and no guard against repeat calls: the last value passed wins, and the
   * four setters may run in any order.
   */
  public static void injectNavigator(BroughtAccountPresenter instance,
      com.jess.arms.integration.AppManager navigatorProvider) {
    instance.appManager = navigatorProvider;
  }

  public static void injectApplication(BroughtAccountPresenter instance,
      Application applicationProvider) {
    instance.application = applicationProvider;
  }

  public static void injectErrorHandler(BroughtAccountPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }

  public static void injectAppData(BroughtAccountPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader appDataProvider) {
    instance.imageLoader = appDataProvider;
  }
}
