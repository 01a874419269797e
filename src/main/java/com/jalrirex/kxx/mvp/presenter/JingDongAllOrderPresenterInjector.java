package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * Static setters that write directly into presenter fields; null is stored without a check, and a
 * later call replaces the earlier value.
 */
public final class JingDongAllOrderPresenterInjector {
  public static void injectNavigator(JingDongAllOrderPresenter instance, AppManager navigator) {
    instance.imageLoader = navigator;
  }

  public static void injectApplication(JingDongAllOrderPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(JingDongAllOrderPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectUserManager(JingDongAllOrderPresenter instance, ImageLoader userManager) {
    instance.appManager = userManager;
  }
}
