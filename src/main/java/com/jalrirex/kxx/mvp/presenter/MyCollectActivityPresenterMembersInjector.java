package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes MyCollectActivityPresenter fields directly, so they must stay visible within this package.
 */
public final class MyCollectActivityPresenterMembersInjector {
  public static void injectErrorHandler(MyCollectActivityPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MyCollectActivityPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyCollectActivityPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyCollectActivityPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
