package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes InfoListPresenter fields directly, so they must stay visible within this package.
 */
public final class InfoListPresenter_MembersInjector {
  public static void injectErrorHandler(InfoListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(InfoListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectDataManager(InfoListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectHandler(InfoListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
