package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes JingDongOrderAlipayPresenter fields directly, so they must stay visible within this
 * package.
 */
public final class JingDongOrderAlipayPresenterMembersInjector {
  public static void injectErrorHandler(JingDongOrderAlipayPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(JingDongOrderAlipayPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(JingDongOrderAlipayPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(JingDongOrderAlipayPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
