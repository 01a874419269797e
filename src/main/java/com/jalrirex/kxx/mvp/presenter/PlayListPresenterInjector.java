package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import t3.b_2;
import w3.e_2;

/**
 * Static setters assigning PlayListPresenter fields directly, so those fields must stay
 * non-private. Null is stored unchanged.
 */
public final class PlayListPresenterInjector {
  public static void injectErrorHandler(PlayListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PlayListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PlayListPresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PlayListPresenter instance, e_2 appManager) {
    instance.appManager = appManager;
  }
}
