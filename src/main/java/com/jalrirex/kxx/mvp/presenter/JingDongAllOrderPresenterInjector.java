/*
 * Gives an already constructed JingDongAllOrderPresenter its AppManager, Application,
 * RxErrorHandler and ImageLoader. Each static method assigns one argument to the field with the
 * matching name.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class JingDongAllOrderPresenterInjector {
  public static void injectAppManager(JingDongAllOrderPresenter instance, AppManager navigator) {
    instance.appManager = navigator;
  }

  public static void injectApplication(JingDongAllOrderPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(JingDongAllOrderPresenter instance,
      RxErrorHandler errorHandler) {
    // Direct assignment with no null check; each call replaces whatever the field held before.
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(JingDongAllOrderPresenter instance, ImageLoader userManager) {
    instance.imageLoader = userManager;
  }
}
