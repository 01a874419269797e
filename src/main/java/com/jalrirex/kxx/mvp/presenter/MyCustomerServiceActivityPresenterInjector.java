/*
 * Static setters that each write one framework object into a field of a
 * MyCustomerServiceActivityPresenter. They hold no state, so they can be called in any order.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

@SuppressWarnings("unchecked")
public final class MyCustomerServiceActivityPresenterInjector {
  /**
   * This is a direct field write. A null instance throws NullPointerException, and calling it
   * again for the same presenter replaces the earlier value.
   */
  public static void setAppManager(MyCustomerServiceActivityPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(MyCustomerServiceActivityPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void setErrorHandler(MyCustomerServiceActivityPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setImageLoader(MyCustomerServiceActivityPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
