/*
 * Static setters that each write one dependency straight into a field of an existing
 * AboutUsPresenter; AboutUsPresenterFactory.get calls them after construction.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class AboutUsPresenterMembersInjector {
  public static void injectUtil(AboutUsPresenter instance, AppManager util) {
    instance.appManager = util;
  }

  public static void injectApplication(AboutUsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(AboutUsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Stores the ImageLoader in imageLoader, replacing any earlier value; the factory takes it from
   * its appManagerProvider.
   */
  public static void injectAppManager(AboutUsPresenter instance, ImageLoader appManager) {
    instance.imageLoader = appManager;
  }
}
