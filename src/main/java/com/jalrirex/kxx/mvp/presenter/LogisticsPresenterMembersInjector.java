/*
 * Static setters that each copy one dependency into a field of an existing LogisticsPresenter;
 * LogisticsPresenterFactory.get calls them right after construction.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class LogisticsPresenterMembersInjector {
  public static void injectUtil(LogisticsPresenter instance, AppManager util) {
    instance.appManager = util;
  }

  public static void injectApplication(LogisticsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(LogisticsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Stores the ImageLoader, passed as appManager, in imageLoader, overwriting any prior value.
   */
  public static void injectAppManager(LogisticsPresenter instance, ImageLoader appManager) {
    instance.imageLoader = appManager;
  }
}
