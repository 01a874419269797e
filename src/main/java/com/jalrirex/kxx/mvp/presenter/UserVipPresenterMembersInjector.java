/*
 * Static setters that each assign one dependency to a field of an existing UserVipPresenter;
 * UserVipPresenterFactory.get calls them right after construction.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class UserVipPresenterMembersInjector {
  public static void injectUtil(UserVipPresenter instance, AppManager util) {
    instance.appManager = util;
  }

  public static void injectApplication(UserVipPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(UserVipPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Stores the ImageLoader, passed as appManager, in imageLoader, replacing any earlier value.
   */
  public static void injectAppManager(UserVipPresenter instance, ImageLoader appManager) {
    instance.imageLoader = appManager;
  }
}
