/*
 * Static setters that store an error handler, the Application, an image loader and an AppManager
 * in the same-named fields of a TwoLevelWebviewPresenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class TwoLevelWebviewPresenterInjector {
  public static void injectErrorHandler(TwoLevelWebviewPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TwoLevelWebviewPresenter instance, Application application) {
    // The reference is stored as passed, so null is accepted and a second call replaces the first.
    instance.application = application;
  }

  public static void injectImageLoader(TwoLevelWebviewPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TwoLevelWebviewPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
