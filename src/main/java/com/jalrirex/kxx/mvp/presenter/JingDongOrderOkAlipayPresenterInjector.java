/*
 * Static setters that each write one framework object into a field of a
 * JingDongOrderOkAlipayPresenter. They keep no state and impose no call order.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

@SuppressWarnings("unchecked")
public final class JingDongOrderOkAlipayPresenterInjector {
  /**
   * This is a direct field write without checks. A null instance throws NullPointerException, and
   * repeated calls keep only the latest value.
   */
  public static void setAppManager(JingDongOrderOkAlipayPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(JingDongOrderOkAlipayPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setErrorHandler(JingDongOrderOkAlipayPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setImageLoader(JingDongOrderOkAlipayPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
