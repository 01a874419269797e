/*
 * Static setters that place dependencies directly into a MenuPresenter's non-private fields, one
 * field per method.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MenuPresenterInjector {
  /**
   * No validation or ordering requirement applies, so whichever value is passed last stays in
   * appManager.
   */
  public static void injectNavigator(MenuPresenter instance, com.jess.arms.integration.AppManager navigatorProvider) {
    instance.appManager = navigatorProvider;
  }

  public static void injectApplication(MenuPresenter instance, Application applicationProvider) {
    instance.application = applicationProvider;
  }

  public static void injectErrorHandler(MenuPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }

  public static void injectAppData(MenuPresenter instance, com.jess.arms.http.imageloader.ImageLoader appDataProvider) {
    // Stores the ImageLoader as given, null included.
    instance.imageLoader = appDataProvider;
  }
}
