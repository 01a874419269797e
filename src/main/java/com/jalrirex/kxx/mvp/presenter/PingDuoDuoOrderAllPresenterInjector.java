/*
 * Fills the AppManager, Application, RxErrorHandler and ImageLoader fields of an existing
 * PingDuoDuoOrderAllPresenter by direct assignment, so those fields must be visible from this
 * package.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final  class PingDuoDuoOrderAllPresenterInjector {
  public static void injectAppManager(PingDuoDuoOrderAllPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(PingDuoDuoOrderAllPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Assigns the handler without validation. A null is kept as given, and any previously injected
   * handler is replaced.
   */
  public static void injectErrorHandler(PingDuoDuoOrderAllPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(PingDuoDuoOrderAllPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
