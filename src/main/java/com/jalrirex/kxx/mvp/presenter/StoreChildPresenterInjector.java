/*
 * Static setters that each write one framework object into a field of a StoreChildPresenter. They
 * keep no state, so they can be called in any order.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

@SuppressWarnings("unchecked")
public final class StoreChildPresenterInjector {
  /**
   * This is a plain field write. A null instance throws NullPointerException, and calling it again
   * replaces the stored value.
   */
  public static void setAppManager(StoreChildPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(StoreChildPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setErrorHandler(StoreChildPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setImageLoader(StoreChildPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
