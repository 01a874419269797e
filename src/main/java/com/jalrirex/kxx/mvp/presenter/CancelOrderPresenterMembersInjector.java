/*
 * Static setters that write each dependency directly into the same-named field of a
 * CancelOrderPresenter. CancelOrderPresenterFactory.get() calls them after construction.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class CancelOrderPresenterMembersInjector {
  /**
   * There is no null check here. A null instance throws NullPointerException, while a null
   * dependency is simply stored, and the fields must be reachable from this package.
   */
  public static void injectErrorHandler(
      CancelOrderPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CancelOrderPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CancelOrderPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CancelOrderPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
