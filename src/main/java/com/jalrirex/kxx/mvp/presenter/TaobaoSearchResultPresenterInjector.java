/*
 * Static setters that assign one dependency each into a package-visible field of the search-result
 * presenter named in their signatures.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * @Description : 淘宝搜索结果 注入类
 */

public final class TaobaoSearchResultPresenterInjector {
  /**
   * Each setter writes a single field unchecked, so a later call or a null argument replaces the
   * earlier value.
   */
  public static void injectAppManager(TaobaoSearchResultPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(TaobaoSearchResultPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(TaobaoSearchResultPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(TaobaoSearchResultPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
