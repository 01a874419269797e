package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import t3.b_2;
import w3.e_2;

/**
 * Static setters for MyTeamPresenter fields, which must not be private. Null is stored as passed.
 */
public final class MyTeamPresenterInjector {
  public static void injectErrorHandler(MyTeamPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MyTeamPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyTeamPresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyTeamPresenter instance, e_2 appManager) {
    instance.appManager = appManager;
  }
}
