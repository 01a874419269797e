/*
 * Static setters, each assigning one argument to a field of an existing FeedBackPresenter, so
 * dependencies can be written in after the presenter is constructed.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class FeedBackPresenterMembersInjector {
  public static void injectUtil(FeedBackPresenter instance, AppManager util) {
    instance.imageLoader = util;
  }

  public static void injectApplication(FeedBackPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the RxErrorHandler in errorHandler and replaces any earlier value, with no null check.
   */
  public static void injectErrorHandler(FeedBackPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(FeedBackPresenter instance, ImageLoader appManager) {
    instance.appManager = appManager;
  }
}
