package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes OrderWaitFaPresenter fields directly, so they must stay visible within this package.
 */
public final class OrderWaitFaPresenterMembersInjector {
  public static void injectErrorHandler(OrderWaitFaPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OrderWaitFaPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OrderWaitFaPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OrderWaitFaPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
