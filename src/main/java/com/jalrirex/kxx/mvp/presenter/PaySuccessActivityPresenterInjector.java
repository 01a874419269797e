/*
 * Static setters that each assign one dependency directly to a field of a
 * PaySuccessActivityPresenter; the factory's get() applies all four immediately after building it.
 * injectHandler writes appManager, and injectDataManager writes imageLoader.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class PaySuccessActivityPresenterInjector {
  public static void injectHandler(PaySuccessActivityPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(PaySuccessActivityPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(PaySuccessActivityPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectDataManager(PaySuccessActivityPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
