package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import t3.b_2;
import w3.e_2;

/**
 * Assigns TaoBaoAllOrderPresenter fields directly, so those fields must not be private. Every call
 * overwrites the value, and null is kept as given.
 */
public final class TaoBaoAllOrderPresenterInjector {
  public static void injectErrorHandler(TaoBaoAllOrderPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TaoBaoAllOrderPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TaoBaoAllOrderPresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TaoBaoAllOrderPresenter instance, e_2 appManager) {
    instance.appManager = appManager;
  }
}
