/*
 * Puts the AppManager, Application, RxErrorHandler and ImageLoader into the fields of an existing
 * RechargePresenter, one static method per field, with no null checks.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class RechargePresenterInjector {
  public static void injectNavigator(RechargePresenter instance, AppManager navigator) {
    // Must be called on a constructed instance; calling again replaces the stored value.
    instance.appManager = navigator;
  }

  public static void injectApplication(RechargePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(RechargePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectUserManager(RechargePresenter instance, ImageLoader userManager) {
    instance.imageLoader = userManager;
  }
}
