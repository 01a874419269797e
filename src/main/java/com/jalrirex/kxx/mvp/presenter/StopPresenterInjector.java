/*
 * Static setters that write one dependency each into a package-visible field of a StopPresenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * StopPresenter 注入类
 */

public final class StopPresenterInjector {
  /**
   * Each setter replaces only its own field without checking for null, so the four calls may run
   * in any order.
   */
  public static void injectAppManager(StopPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(StopPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(StopPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(StopPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
