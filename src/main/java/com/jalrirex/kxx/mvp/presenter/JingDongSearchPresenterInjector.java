/*
 * Static setters that write an error handler, the Application, an image loader and an AppManager
 * into the matching fields of a JingDongSearchPresenter, each method touching exactly one field.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class JingDongSearchPresenterInjector {
  public static void injectErrorHandler(JingDongSearchPresenter instance,
      RxErrorHandler errorHandler) {
    // A bare assignment: null passes through unchanged, and a repeated call replaces the stored
    // handler.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(JingDongSearchPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(JingDongSearchPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(JingDongSearchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
