/*
 * Static setters that each write one dependency (error handler, Application, image loader,
 * AppManager) into the same-named field of an AmendBzPresenter. AmendBzPresenterFactory.get()
 * calls all four right after building the presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class AmendBzPresenterInjector {
  public static void injectErrorHandler(AmendBzPresenter instance,
      RxErrorHandler errorHandler) {
    // No null check is made, and repeating a call simply replaces the stored value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AmendBzPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AmendBzPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AmendBzPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
