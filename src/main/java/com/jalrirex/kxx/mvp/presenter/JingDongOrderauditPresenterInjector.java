/*
 * Four static setters, each storing one dependency into a JingDongOrderauditPresenter that has
 * already been built. The class keeps no state of its own, so the setters can be called in any
 * order and more than once.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes JingDongOrderauditPresenter fields directly, so they must stay visible within this
 * package.
 */
public final class JingDongOrderauditPresenterInjector {
  public static void injectErrorHandler(JingDongOrderauditPresenter instance,
      RxErrorHandler errorHandler) {
    // The argument is stored as passed, null included, and it replaces any earlier value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(JingDongOrderauditPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(JingDongOrderauditPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(JingDongOrderauditPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
