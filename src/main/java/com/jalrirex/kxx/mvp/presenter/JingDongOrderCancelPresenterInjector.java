/*
 * Static setters that each assign one dependency to a package-visible field of the presenter type
 * named in their signatures, with no validation.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * @Description : 京东订单取消 注入类
 */

public final class JingDongOrderCancelPresenterInjector {
  /**
   * The four setters are independent, so calling one again replaces only that field.
   */
  public static void injectAppManager(JingDongOrderCancelPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(JingDongOrderCancelPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(JingDongOrderCancelPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(JingDongOrderCancelPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
