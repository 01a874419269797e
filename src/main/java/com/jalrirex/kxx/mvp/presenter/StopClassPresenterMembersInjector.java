package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes StopClassPresenter fields directly, so they must stay visible within this package.
 */
public final class StopClassPresenterMembersInjector {
  public static void injectErrorHandler(StopClassPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(StopClassPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(StopClassPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(StopClassPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
