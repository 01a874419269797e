/*
 * Static setters that each assign one dependency to a field of an SfCollectPresenter; the
 * factory's get() calls all four after construction. injectErrorHandler writes rxErrorHandler,
 * injectHandler writes appManager, and injectDataManager writes imageLoader.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class SfCollectPresenterInjector {
  public static void injectHandler(SfCollectPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(SfCollectPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(SfCollectPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectDataManager(SfCollectPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
