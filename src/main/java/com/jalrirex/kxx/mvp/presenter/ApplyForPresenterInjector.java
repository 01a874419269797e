/*
 * Writes one dependency at a time straight into a field of an ApplyForPresenter; the factory's get
 * calls all four right after construction. Because it assigns fields directly, those fields must
 * stay visible to this package.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class ApplyForPresenterInjector {
  public static void setAppManager(ApplyForPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setImageLoader(ApplyForPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setErrorHandler(ApplyForPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(ApplyForPresenter instance, Application application) {
    instance.application = application;
  }
}
