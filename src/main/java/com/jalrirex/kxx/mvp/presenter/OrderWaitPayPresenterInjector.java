/*
 * Static setters that each put one dependency into a package-visible field of an
 * OrderWaitPayPresenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * @Description :待付款 注入类
 */

public final class OrderWaitPayPresenterInjector {
  /**
   * Nothing is validated, so a null or repeated value replaces what the field held before.
   */
  public static void injectAppManager(OrderWaitPayPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(OrderWaitPayPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(OrderWaitPayPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(OrderWaitPayPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
