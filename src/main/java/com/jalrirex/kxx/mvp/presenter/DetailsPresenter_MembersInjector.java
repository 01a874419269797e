/*
 * Static setters that each write one DetailsPresenter field directly, so those fields must stay
 * non-private in this package.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Static setters for DetailsPresenter fields, one field per method. They run after construction; a
 * repeated call replaces the earlier value.
 */
public final class DetailsPresenter_MembersInjector {
  /**
   * The method named injectHandler takes the AppManager and writes it to dataCache.
   */
  public static void injectHandler(DetailsPresenter instance, AppManager appManager) {
    instance.dataCache = appManager;
  }

  public static void injectApplication(DetailsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(DetailsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The ImageLoader goes to cacheManager. Nothing is checked, so a null argument is stored as
   * given.
   */
  public static void injectDataManager(DetailsPresenter instance, ImageLoader imageLoader) {
    instance.cacheManager = imageLoader;
  }
}
