/*
 * Static setters, one per dependency, that write the app manager, application, error handler or
 * image loader into a constructed MainPresenter. The argument is stored as given, without null
 * checks.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class MainPresenterInjector {
  public static void injectAppManager(MainPresenter presenter, AppManager appManager) {
    presenter.appManager = appManager;
  }
  
  public static void injectApplication(MainPresenter presenter, Application application) {
    presenter.application = application;
  }
  
  public static void injectErrorHandler(MainPresenter presenter, RxErrorHandler errorHandler) {
    presenter.errorHandler = errorHandler;
  }
  
  public static void injectImageLoader(MainPresenter presenter, ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }
}
