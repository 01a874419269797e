/*
 * Static setters, called by GoodShopCartPresenterFactory.get(), that assign dependencies directly
 * into a constructed GoodShopCartPresenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class GoodShopCartPresenterMembersInjector {
  public static void injectErrorHandler(
      GoodShopCartPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(GoodShopCartPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader goes into the field named appManager.
   */
  public static void injectImageLoader(GoodShopCartPresenter instance, ImageLoader imageLoader) {
    instance.appManager = imageLoader;
  }

  /**
   * The AppManager goes into the field named imageLoader.
   */
  public static void injectAppManager(GoodShopCartPresenter instance, AppManager appManager) {
    instance.imageLoader = appManager;
  }
}
