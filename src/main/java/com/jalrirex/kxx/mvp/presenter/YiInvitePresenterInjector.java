/*
 * Static setters that each write one dependency into a field of a YiInvitePresenter; the factory's
 * get() calls all four right after construction. injectHandler sets appManager, and
 * injectDataManager sets imageLoader.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class YiInvitePresenterInjector {
  public static void injectHandler(YiInvitePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(YiInvitePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(YiInvitePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectDataManager(YiInvitePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
