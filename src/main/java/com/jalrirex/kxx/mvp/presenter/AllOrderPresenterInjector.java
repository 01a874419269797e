/*
 * Static setters that each assign one dependency directly to a field of an AllOrderPresenter; the
 * factory's get() calls all four right after construction. injectHandler writes appManager, and
 * injectDataManager writes imageLoader.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class AllOrderPresenterInjector {
  public static void injectHandler(AllOrderPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(AllOrderPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(AllOrderPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectDataManager(AllOrderPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
