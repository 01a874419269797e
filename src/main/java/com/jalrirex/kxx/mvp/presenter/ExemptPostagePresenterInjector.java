/*
 * Static helpers that store dependencies directly in fields of an ExemptPostagePresenter after it
 * has been built. They hold no state and each touches a separate field, so they can run in any
 * order; calling one again replaces its earlier value.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class ExemptPostagePresenterInjector {
  public static void setAppManager(ExemptPostagePresenter instance, AppManager appManager) {
    instance.imageLoader = appManager;
  }

  public static void setImageLoader(ExemptPostagePresenter instance, ImageLoader imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void setErrorHandler(ExemptPostagePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(ExemptPostagePresenter instance, Application application) {
    instance.application = application;
  }
}
