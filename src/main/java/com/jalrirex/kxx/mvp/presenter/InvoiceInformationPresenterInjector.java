/*
 * Static setters that store four framework dependencies into the fields of an
 * InvoiceInformationPresenter after it has been constructed, one value per call. Each method
 * overwrites its field with the argument unchanged, so a second call replaces the first.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class InvoiceInformationPresenterInjector {
  public static void injectAppManager(InvoiceInformationPresenter presenter, AppManager appManager) {
    presenter.appManager = appManager;
  }
  
  public static void injectApplication(InvoiceInformationPresenter presenter, Application application) {
    presenter.application = application;
  }
  
  public static void injectErrorHandler(InvoiceInformationPresenter presenter, RxErrorHandler errorHandler) {
    presenter.errorHandler = errorHandler;
  }
  
  public static void injectImageLoader(InvoiceInformationPresenter presenter, ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }
}
