/*
 * Static setters that each write one IntoEquityPresenter field on a presenter that has already
 * been built.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes IntoEquityPresenter fields directly, so they must stay visible within this package.
 */
public final class IntoEquityPresenterInjector {
  /**
   * No check is made, so a null is stored as given, and calling again replaces the previous
   * handler.
   */
  public static void injectErrorHandler(IntoEquityPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(IntoEquityPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader goes to imageLoader and the AppManager to appManager. Each setter writes its
   * own field, so the setters can be called in any order.
   */
  public static void injectImageLoader(IntoEquityPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(IntoEquityPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
