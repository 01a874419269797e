/*
 * Sets the AppManager, Application, RxErrorHandler and ImageLoader on an already built
 * ShopFragmentPresenter by writing its fields directly, which requires them to be reachable within
 * this package.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final  class ShopFragmentPresenterInjector {
  public static void injectAppManager(ShopFragmentPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ShopFragmentPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The handler is stored in the field named rxErrorHandler, so ShopFragmentPresenter code must
   * read it under that name. Null is stored as given.
   */
  public static void injectErrorHandler(ShopFragmentPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectImageLoader(ShopFragmentPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
