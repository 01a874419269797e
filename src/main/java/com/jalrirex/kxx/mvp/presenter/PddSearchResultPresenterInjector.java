/*
 * Static setters that assign one dependency each to a package-visible field of the search-result
 * presenter named in their signatures.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * Description :搜索结果列表 注入类
 */

public final class PddSearchResultPresenterInjector {
  /**
   * Each call replaces only its own field, so calls may come in any order, but all four must run
   * before the presenter reads them.
   */
  public static void injectAppManager(PddSearchResultPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(PddSearchResultPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(PddSearchResultPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(PddSearchResultPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
