/*
 * Static setters that each assign one framework dependency (app manager, application, error
 * handler or image loader) into the matching field of an already constructed BankListPresenter.
 * The value is stored exactly as passed, with no null check.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class BankListPresenterInjector {
  public static void injectAppManager(BankListPresenter presenter, AppManager appManager) {
    presenter.appManager = appManager;
  }
  
  public static void injectApplication(BankListPresenter presenter, Application application) {
    presenter.application = application;
  }
  
  public static void injectErrorHandler(BankListPresenter presenter, RxErrorHandler errorHandler) {
    presenter.errorHandler = errorHandler;
  }
  
  public static void injectImageLoader(BankListPresenter presenter, ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }
}
