/*
 * Static setters that assign one dependency each directly to a package-visible field of a
 * MyCouponsPresenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * @Description : 我的卷 注入类
 */
public final class MyCouponsPresenterInjector {
  /**
   * Each setter writes only its own field, and a repeated call or null argument simply replaces
   * the value.
   */
  public static void injectAppManager(MyCouponsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MyCouponsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(MyCouponsPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(MyCouponsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
