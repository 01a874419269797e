/*
 * Static setters that each assign one dependency directly to a field of a ThiredSearchPresenter;
 * the factory's get() runs all four after construction. injectHandler fills appManager, and
 * injectDataManager fills imageLoader.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class ThiredSearchPresenterInjector {
  public static void injectHandler(ThiredSearchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ThiredSearchPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(ThiredSearchPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectDataManager(ThiredSearchPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
