/*
 * Static setters for a ChangeAddressPresenter, each assigning one dependency to a package-visible
 * field with no check and no return value.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * @Description : 修改地址 注入类
 */
public final class ChangeAddressPresenterInjector {
  /**
   * Each setter touches only its own field, so the four can be called in any order, but all must
   * run before the presenter reads those fields.
   */
  public static void injectAppManager(ChangeAddressPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ChangeAddressPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(ChangeAddressPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(ChangeAddressPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
