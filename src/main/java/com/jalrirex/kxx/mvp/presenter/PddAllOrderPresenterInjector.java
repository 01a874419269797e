package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import t3.b_2;
import w3.e_2;

/**
 * Direct writes into PddAllOrderPresenter fields. The method order here has no effect, and null is
 * stored unchanged.
 */
public final class PddAllOrderPresenterInjector {
  public static void injectErrorHandler(PddAllOrderPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PddAllOrderPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(PddAllOrderPresenter instance, e_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(PddAllOrderPresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
