/*
 * Static setters that assign an error handler, the Application, an image loader and an AppManager
 * to the matching fields of a TaoBaoAllOrderPresenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class TaoBaoAllOrderPresenterInjector {
  public static void injectErrorHandler(TaoBaoAllOrderPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TaoBaoAllOrderPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TaoBaoAllOrderPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TaoBaoAllOrderPresenter instance, AppManager appManager) {
    // Bare assignment: nothing is validated, and a repeated call overwrites the stored AppManager.
    instance.appManager = appManager;
  }
}
