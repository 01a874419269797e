/*
 * Static setters that each write one dependency into a field of a JingDongOrderPresenter; the
 * factory's get() calls all four after construction. injectHandler fills appManager, and
 * injectDataManager fills imageLoader.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class JingDongOrderPresenterInjector {
  public static void injectHandler(JingDongOrderPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(JingDongOrderPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(JingDongOrderPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectDataManager(JingDongOrderPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
