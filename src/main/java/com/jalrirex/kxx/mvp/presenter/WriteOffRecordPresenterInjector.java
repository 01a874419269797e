/*
 * Static setters that assign one dependency each to a package-visible field of a
 * WriteOffRecordPresenter. WriteOffRecordPresenterFactory.get() calls all four right after
 * building the presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * @Description : 核销 注入类
 */
public final class WriteOffRecordPresenterInjector {
  /**
   * Any earlier value is overwritten, and null is stored without a check.
   */
  public static void injectAppManager(WriteOffRecordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(WriteOffRecordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(WriteOffRecordPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(WriteOffRecordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
