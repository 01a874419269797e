/*
 * Sets the four injectable dependencies of a UserLevelPresenter after construction;
 * UserLevelPresenterFactory.get calls them in the order error handler, application, image loader,
 * app manager. Each method is a single unchecked assignment that replaces any earlier value, null
 * included.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes UserLevelPresenter fields directly, so they must stay visible within this package.
 */
public final class UserLevelPresenterInjector {
  public static void injectErrorHandler(UserLevelPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(UserLevelPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(UserLevelPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(UserLevelPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
