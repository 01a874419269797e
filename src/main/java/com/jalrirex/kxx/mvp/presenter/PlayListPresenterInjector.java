/*
 * Static setters that assign an error handler, the Application, an image loader and an AppManager
 * to the same-named fields of a PlayListPresenter, one field per method.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class PlayListPresenterInjector {
  public static void injectErrorHandler(PlayListPresenter instance,
      RxErrorHandler errorHandler) {
    // No check on the argument: null is stored as given, and a later call replaces it.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PlayListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PlayListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PlayListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
