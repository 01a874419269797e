/*
 * Assigns the four framework dependencies to an existing TabPresenter through direct field writes,
 * so those fields must be visible within this package.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final  class TabPresenterInjector {
  /**
   * Each setter is a bare assignment. Null is stored unchanged, and a repeated call overwrites the
   * previous value.
   */
  public static void injectAppManager(TabPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(TabPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(TabPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(TabPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
