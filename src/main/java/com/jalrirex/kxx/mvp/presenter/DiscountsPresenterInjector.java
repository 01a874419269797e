/*
 * Static setters, one per DiscountsPresenter field, called by DiscountsPresenterFactory.get right
 * after the presenter is constructed.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes DiscountsPresenter fields directly, so they must stay visible within this package. The
 * ImageLoader goes to cacheManager and the AppManager to dataCache.
 */
public final class DiscountsPresenterInjector {
  /**
   * No check is made, so a null is stored as given, and a second call replaces the earlier value.
   */
  public static void injectErrorHandler(DiscountsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DiscountsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DiscountsPresenter instance, ImageLoader imageLoader) {
    instance.cacheManager = imageLoader;
  }

  /**
   * Renaming dataCache or cacheManager in the presenter means changing these setters to match.
   */
  public static void injectAppManager(DiscountsPresenter instance, AppManager appManager) {
    instance.dataCache = appManager;
  }
}
