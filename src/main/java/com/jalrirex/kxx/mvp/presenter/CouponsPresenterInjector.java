/*
 * Static setters that write dependencies directly into a CouponsPresenter's non-private fields.
 * Each is a bare assignment with no null check, so repeated calls keep the last value.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponsPresenterInjector {
  public static void injectNavigator(CouponsPresenter instance,
      com.jess.arms.integration.AppManager navigatorProvider) {
    // The AppManager is stored in the field named dataCache.
    instance.dataCache = navigatorProvider;
  }

  public static void injectApplication(CouponsPresenter instance,
      Application applicationProvider) {
    instance.application = applicationProvider;
  }

  public static void injectErrorHandler(CouponsPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }

  public static void injectAppData(CouponsPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader appDataProvider) {
    // The ImageLoader is stored in the field named cacheManager.
    instance.cacheManager = appDataProvider;
  }
}
