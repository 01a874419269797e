/*
 * Static helpers that assign framework objects into fields of a FullDecrementPresenter that has
 * already been constructed. FullDecrementPresenterFactory.get() calls them right after
 * newInstance. Each helper stores its argument directly, without null checks or copying.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class FullDecrementPresenterInjector {
  public static void injectAppManager(FullDecrementPresenter presenter, AppManager appManager) {
    presenter.imageLoader = appManager;
  }
  
  public static void injectApplication(FullDecrementPresenter presenter, Application application) {
    // A plain field assignment; calling it again replaces the earlier Application.
    presenter.application = application;
  }
  
  public static void injectErrorHandler(FullDecrementPresenter presenter, RxErrorHandler errorHandler) {
    // Assigns the error handler directly; nothing prevents a null value.
    presenter.errorHandler = errorHandler;
  }
  
  public static void injectImageLoader(FullDecrementPresenter presenter, ImageLoader imageLoader) {
    presenter.appManager = imageLoader;
  }
}
