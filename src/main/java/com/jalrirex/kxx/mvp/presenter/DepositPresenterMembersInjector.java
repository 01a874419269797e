/*
 * Static setters used by DepositPresenterFactory.get() to fill a newly constructed
 * DepositPresenter's fields by direct assignment.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class DepositPresenterMembersInjector {
  public static void injectErrorHandler(
      DepositPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DepositPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader is assigned to the field named cacheManager.
   */
  public static void injectImageLoader(DepositPresenter instance, ImageLoader imageLoader) {
    instance.cacheManager = imageLoader;
  }

  /**
   * The AppManager is assigned to the field named dataCache.
   */
  public static void injectAppManager(DepositPresenter instance, AppManager appManager) {
    instance.dataCache = appManager;
  }
}
