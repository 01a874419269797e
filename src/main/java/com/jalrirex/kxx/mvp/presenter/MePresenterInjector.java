/*
 * Stores the AppManager, Application, RxErrorHandler and ImageLoader in an existing MePresenter,
 * with one static method per field and no checks on the values.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class MePresenterInjector {
  public static void injectNavigator(MePresenter instance, AppManager navigator) {
    // Runs after the presenter is built; repeated calls overwrite the field.
    instance.appManager = navigator;
  }

  public static void injectApplication(MePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(MePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectUserManager(MePresenter instance, ImageLoader userManager) {
    instance.imageLoader = userManager;
  }
}
