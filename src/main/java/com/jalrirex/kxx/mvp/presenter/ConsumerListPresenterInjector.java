package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * Static setters that write straight into ConsumerListPresenter fields, so those fields cannot be
 * private; a null argument is stored unchecked.
 */
public final class ConsumerListPresenterInjector {
  public static void injectAppManager(ConsumerListPresenter presenter, AppManager appManager) {
    presenter.appManager = appManager;
  }
  
  public static void injectApplication(ConsumerListPresenter presenter, Application application) {
    presenter.application = application;
  }
  
  public static void injectErrorHandler(ConsumerListPresenter presenter, RxErrorHandler errorHandler) {
    presenter.errorHandler = errorHandler;
  }
  
  public static void injectImageLoader(ConsumerListPresenter presenter, ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }
}
