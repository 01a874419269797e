/*
 * Static setters that each write one framework object into a field of a ChangeNamePresenter. They
 * keep no state of their own and can run in any order.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

@SuppressWarnings("unchecked")
public final class ChangeNamePresenterInjector {
  /**
   * A null instance throws NullPointerException. If a setter is called twice for the same
   * presenter, only the last value is kept.
   */
  public static void setAppManager(ChangeNamePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(ChangeNamePresenter instance, Application application) {
    instance.application = application;
  }

  public static void setErrorHandler(ChangeNamePresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setImageLoader(ChangeNamePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
