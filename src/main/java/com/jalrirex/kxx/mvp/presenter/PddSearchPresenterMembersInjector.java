package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes PddSearchPresenter fields directly, so they must stay visible within this package.
 */
public final class PddSearchPresenterMembersInjector {
  public static void injectErrorHandler(PddSearchPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PddSearchPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PddSearchPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PddSearchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
