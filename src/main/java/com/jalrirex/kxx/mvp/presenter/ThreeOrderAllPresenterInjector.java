/*
 * Writes the AppManager, Application, RxErrorHandler and ImageLoader straight into the fields of
 * an already constructed ThreeOrderAllPresenter, so those fields must be accessible within this
 * package.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final  class ThreeOrderAllPresenterInjector {
  /**
   * Each method only assigns its argument. A null is stored as given, and later calls replace
   * earlier values.
   */
  public static void injectAppManager(ThreeOrderAllPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ThreeOrderAllPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(ThreeOrderAllPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(ThreeOrderAllPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
