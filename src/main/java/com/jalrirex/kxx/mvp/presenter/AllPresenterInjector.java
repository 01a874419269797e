/*
 * Sets the four framework dependencies on an AllPresenter that has already been constructed, by
 * writing its fields directly, so those fields must be reachable from this package.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final  class AllPresenterInjector {
  public static void injectAppManager(AllPresenter instance, AppManager appManager) {
    // Each setter only assigns the field. A null argument is stored as given, and calling the
    // setter again replaces the earlier value.
    instance.appManager = appManager;
  }

  public static void injectApplication(AllPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(AllPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(AllPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
