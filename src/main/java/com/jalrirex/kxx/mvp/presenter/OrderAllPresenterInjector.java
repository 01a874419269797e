/*
 * Writes the AppManager, Application, RxErrorHandler and ImageLoader into fields of an already
 * built OrderAllPresenter, one static method per field, passing each argument through unchanged.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class OrderAllPresenterInjector {
  public static void injectNavigator(OrderAllPresenter instance, AppManager navigator) {
    instance.appManager = navigator;
  }

  public static void injectApplication(OrderAllPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(OrderAllPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectUserManager(OrderAllPresenter instance, ImageLoader userManager) {
    // The ImageLoader arrives as userManager and is kept in imageLoader; null is stored as is.
    instance.imageLoader = userManager;
  }
}
