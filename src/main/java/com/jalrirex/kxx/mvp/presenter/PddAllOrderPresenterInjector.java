/*
 * Static setters that put an error handler, the Application, an AppManager and an image loader
 * into the matching fields of a PddAllOrderPresenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class PddAllOrderPresenterInjector {
  public static void injectErrorHandler(PddAllOrderPresenter instance,
      RxErrorHandler errorHandler) {
    // Plain assignment without validation: null is stored as given, and a repeat call replaces the
    // value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PddAllOrderPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(PddAllOrderPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(PddAllOrderPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
