package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes DetailsPresenter fields directly, so they must stay visible within this package. The
 * ImageLoader goes to cacheManager and the AppManager to dataCache.
 */
public final class DetailsPresenter_MembersInjector {
  public static void injectErrorHandler(DetailsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DetailsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectDataManager(DetailsPresenter instance, ImageLoader imageLoader) {
    instance.cacheManager = imageLoader;
  }

  public static void injectHandler(DetailsPresenter instance, AppManager appManager) {
    instance.dataCache = appManager;
  }
}
