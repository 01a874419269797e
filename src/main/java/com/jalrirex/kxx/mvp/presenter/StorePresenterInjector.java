/*
 * Static setters that each write one dependency straight into a field of a StorePresenter; the
 * factory's get() calls all four after construction. injectHandler sets appManager, and
 * injectDataManager sets imageLoader.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class StorePresenterInjector {
  public static void injectHandler(StorePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(StorePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(StorePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectDataManager(StorePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
