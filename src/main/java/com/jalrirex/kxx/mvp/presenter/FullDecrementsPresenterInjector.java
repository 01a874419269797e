/*
 * Static setters that assign dependencies straight to a FullDecrementsPresenter's non-private
 * fields, with no null checks and the last call winning.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FullDecrementsPresenterInjector {
  public static void injectNavigator(FullDecrementsPresenter instance,
      com.jess.arms.integration.AppManager navigatorProvider) {
    // The AppManager argument is written to the field named imageLoader.
    instance.imageLoader = navigatorProvider;
  }

  public static void injectApplication(FullDecrementsPresenter instance,
      Application applicationProvider) {
    instance.application = applicationProvider;
  }

  public static void injectErrorHandler(FullDecrementsPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }

  public static void injectAppData(FullDecrementsPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader appDataProvider) {
    // The ImageLoader argument is written to the field named appManager.
    instance.appManager = appDataProvider;
  }
}
