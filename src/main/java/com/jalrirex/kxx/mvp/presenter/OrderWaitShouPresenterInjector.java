/*
 * Static setters that each write one framework object into a field of an OrderWaitShouPresenter.
 * They hold no state and require no call order.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

@SuppressWarnings("unchecked")
public final class OrderWaitShouPresenterInjector {
  /**
   * There are no checks. A null instance throws NullPointerException, and a repeated call keeps
   * only the last value given.
   */
  public static void setAppManager(OrderWaitShouPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(OrderWaitShouPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setErrorHandler(OrderWaitShouPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setImageLoader(OrderWaitShouPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
