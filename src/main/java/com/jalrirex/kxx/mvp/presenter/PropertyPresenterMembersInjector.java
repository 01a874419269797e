/*
 * Static setters that each place one dependency into a field of an existing PropertyPresenter;
 * PropertyPresenterFactory.get calls them after construction.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class PropertyPresenterMembersInjector {
  public static void injectUtil(PropertyPresenter instance, AppManager util) {
    instance.appManager = util;
  }

  public static void injectApplication(PropertyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(PropertyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Writes the ImageLoader, named appManager here, into imageLoader, replacing any earlier value.
   */
  public static void injectAppManager(PropertyPresenter instance, ImageLoader appManager) {
    instance.imageLoader = appManager;
  }
}
