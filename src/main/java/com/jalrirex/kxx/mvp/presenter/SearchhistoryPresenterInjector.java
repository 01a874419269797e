/*
 * Static setters that assign one dependency each to a package-visible field of a
 * SearchhistoryPresenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * @Description : 搜索历史 注入类
 */

public final class SearchhistoryPresenterInjector {
  /**
   * Each call replaces only its own field, with no null check, so the four can run in any order
   * before the presenter uses them.
   */
  public static void injectAppManager(SearchhistoryPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(SearchhistoryPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(SearchhistoryPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(SearchhistoryPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
