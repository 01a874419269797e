/*
 * Static setters that each write one dependency into a field of an existing
 * PddOrderAlipayPresenter, with no null check and overwriting prior values.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class PddOrderAlipayPresenterMembersInjector {
  /**
   * The AppManager arrives as util and is stored in the appManager field.
   */
  public static void injectUtil(PddOrderAlipayPresenter instance, AppManager util) {
    instance.appManager = util;
  }

  public static void injectApplication(PddOrderAlipayPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(PddOrderAlipayPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(PddOrderAlipayPresenter instance, ImageLoader appManager) {
    instance.imageLoader = appManager;
  }
}
