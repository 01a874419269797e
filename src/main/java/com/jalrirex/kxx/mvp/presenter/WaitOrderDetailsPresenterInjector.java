/*
 * Static setters that assign errorHandler, application, imageLoader and appManager on a
 * WaitOrderDetailsPresenter after it is constructed, as WaitOrderDetailsPresenterFactory.get()
 * does. Each is a lone assignment with no validation, so order is free, null is stored as given,
 * and a repeated call replaces the value.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitOrderDetailsPresenterInjector {
  public static void injectAppManager(WaitOrderDetailsPresenter paramWaitOrderDetailsPresenter, AppManager paramAppManager) {
    paramWaitOrderDetailsPresenter.appManager = paramAppManager;
  }
  
  public static void injectApplication(WaitOrderDetailsPresenter paramWaitOrderDetailsPresenter, Application paramApplication) {
    paramWaitOrderDetailsPresenter.application = paramApplication;
  }
  
  public static void injectErrorHandler(WaitOrderDetailsPresenter paramWaitOrderDetailsPresenter, RxErrorHandler paramRxErrorHandler) {
    paramWaitOrderDetailsPresenter.errorHandler = paramRxErrorHandler;
  }
  
  public static void injectService(WaitOrderDetailsPresenter paramWaitOrderDetailsPresenter, ImageLoader paramImageLoader) {
    paramWaitOrderDetailsPresenter.imageLoader = paramImageLoader;
  }
}
