/*
 * Puts the app manager, image loader, error handler and application into a LoginPresenter after
 * construction. Nothing is checked or copied: the presenter keeps the exact reference passed in,
 * and null is stored as null.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class LoginPresenterInjector {
  public static void setAppManager(LoginPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setImageLoader(LoginPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(LoginPresenter instance, Application application) {
    instance.application = application;
  }
}
