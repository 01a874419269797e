/*
 * Static setters that each write one framework object into a field of a YetGoodsPresenter.
 * YetGoodsPresenterFactory.get() calls them after construction.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

@SuppressWarnings("unchecked")
public final class YetGoodsPresenterInjector {
  /**
   * This is a direct field write. A null instance throws NullPointerException, and a later call
   * replaces the earlier value.
   */
  public static void setAppManager(YetGoodsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(YetGoodsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setErrorHandler(YetGoodsPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setImageLoader(YetGoodsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
