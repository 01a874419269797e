/*
 * Static setters that ZoomImagePresenterFactory.get() uses to assign an error handler, the
 * Application, an image loader and an AppManager to fields of a ZoomImagePresenter, in that order.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class ZoomImagePresenterInjector {
  public static void injectErrorHandler(ZoomImagePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ZoomImagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ZoomImagePresenter instance, ImageLoader imageLoader) {
    // Plain assignment with no null check, and a later call replaces the loader.
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ZoomImagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
