/*
 * Static setters that assign single dependencies to fields of an already constructed
 * ConsumerFailPresenter, letting them be supplied after the constructor has run.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class ConsumerFailPresenterMembersInjector {
  public static void injectUtil(ConsumerFailPresenter instance, AppManager util) {
    instance.appManager = util;
  }

  public static void injectApplication(ConsumerFailPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Writes the RxErrorHandler into errorHandler, overwriting whatever the field held.
   */
  public static void injectErrorHandler(ConsumerFailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(ConsumerFailPresenter instance, ImageLoader appManager) {
    instance.imageLoader = appManager;
  }
}
