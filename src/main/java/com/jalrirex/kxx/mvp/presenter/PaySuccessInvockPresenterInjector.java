/*
 * Writes the four framework dependencies (AppManager, Application, RxErrorHandler, ImageLoader)
 * straight into the fields of an already constructed PaySuccessInvockPresenter, so those fields
 * must be visible within this package.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final  class PaySuccessInvockPresenterInjector {
  public static void injectAppManager(PaySuccessInvockPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(PaySuccessInvockPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * As with the other setters here, the value is assigned without checks. Null is stored as is,
   * and a later call replaces an earlier one.
   */
  public static void injectErrorHandler(PaySuccessInvockPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(PaySuccessInvockPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
