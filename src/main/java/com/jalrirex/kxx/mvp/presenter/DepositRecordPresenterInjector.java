/*
 * Static setters that store one dependency each into a DepositRecordPresenter field. The
 * AppManager goes into dataCache and the ImageLoader into cacheManager, not into fields named
 * after those types.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * DepositRecordPresenter 注入类
 */
public final class DepositRecordPresenterInjector {

  /**
   * A repeated call replaces the stored value, and null is accepted unchecked.
   */
  public static void injectAppManager(DepositRecordPresenter instance, AppManager appManager) {
    instance.dataCache = appManager;
  }

  public static void injectApplication(DepositRecordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(DepositRecordPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(DepositRecordPresenter instance, ImageLoader imageLoader) {
    instance.cacheManager = imageLoader;
  }
}
