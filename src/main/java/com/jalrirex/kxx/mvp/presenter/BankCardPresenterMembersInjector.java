/*
 * Static setters that each store one dependency directly into a field of an existing
 * BankCardPresenter, with no null check, so a later call overwrites the earlier value.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class BankCardPresenterMembersInjector {
  /**
   * The AppManager, passed under the name util, ends up in the presenter's appManager field.
   */
  public static void injectUtil(BankCardPresenter instance, AppManager util) {
    instance.appManager = util;
  }

  public static void injectApplication(BankCardPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(BankCardPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(BankCardPresenter instance, ImageLoader appManager) {
    instance.imageLoader = appManager;
  }
}
