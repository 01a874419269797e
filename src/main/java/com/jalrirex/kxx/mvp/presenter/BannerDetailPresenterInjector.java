/*
 * Sets the AppManager, Application, RxErrorHandler and ImageLoader fields of an existing
 * BannerDetailPresenter, each through its own static method that assigns the argument directly.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class BannerDetailPresenterInjector {
  public static void injectAppManager(BannerDetailPresenter instance, AppManager navigator) {
    // Nothing is checked, so a null argument is stored and a later call overwrites the earlier
    // value.
    instance.appManager = navigator;
  }

  public static void injectApplication(BannerDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(BannerDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(BannerDetailPresenter instance, ImageLoader userManager) {
    instance.imageLoader = userManager;
  }
}
