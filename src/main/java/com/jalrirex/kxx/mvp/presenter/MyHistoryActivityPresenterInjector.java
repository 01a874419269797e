/*
 * Static setters, each assigning one dependency directly to a field of a
 * MyHistoryActivityPresenter; the factory's get() invokes all four once construction is done.
 * injectHandler sets appManager, and injectDataManager sets imageLoader.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class MyHistoryActivityPresenterInjector {
  public static void injectHandler(MyHistoryActivityPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MyHistoryActivityPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(MyHistoryActivityPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectDataManager(MyHistoryActivityPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
