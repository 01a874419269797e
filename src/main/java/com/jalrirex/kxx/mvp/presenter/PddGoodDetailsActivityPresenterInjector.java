/*
 * Static setters for a PddGoodDetailsActivityPresenter that has already been created, each writing
 * one dependency field. With no state of their own, they can run in any order and may be called
 * again to replace a value.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes PddGoodDetailsActivityPresenter fields directly, so they must stay visible within this
 * package.
 */
public final class PddGoodDetailsActivityPresenterInjector {
  public static void injectErrorHandler(PddGoodDetailsActivityPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PddGoodDetailsActivityPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PddGoodDetailsActivityPresenter instance,
      ImageLoader imageLoader) {
    // Stores the loader as given; null is accepted without a check.
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PddGoodDetailsActivityPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
