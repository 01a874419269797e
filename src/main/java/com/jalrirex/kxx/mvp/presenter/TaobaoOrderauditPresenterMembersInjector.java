package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes TaobaoOrderauditPresenter fields directly, so they must stay visible within this package.
 */
public final class TaobaoOrderauditPresenterMembersInjector {
  public static void injectErrorHandler(TaobaoOrderauditPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TaobaoOrderauditPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TaobaoOrderauditPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TaobaoOrderauditPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
