/*
 * Static setters that write a single dependency into the matching package-visible field of a
 * GoodsDetailsPresenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * 商品详情 注入类
 */
public final class GoodsDetailsPresenterInjector {

  /**
   * No null check and no ordering rule apply; each call simply overwrites its one field.
   */
  public static void injectAppManager(GoodsDetailsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(GoodsDetailsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(GoodsDetailsPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(GoodsDetailsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
