/*
 * Static setters that write one dependency each into a PddOrderauditPresenter: errorHandler,
 * application, imageLoader and appManager. They are independent assignments without validation, so
 * they run in any order, accept null, and a repeated call overwrites the earlier value.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PddOrderauditPresenterInjector {
  public static void injectAppManager(PddOrderauditPresenter paramPddOrderauditPresenter, AppManager paramAppManager) {
    paramPddOrderauditPresenter.appManager = paramAppManager;
  }
  
  public static void injectApplication(PddOrderauditPresenter paramPddOrderauditPresenter, Application paramApplication) {
    paramPddOrderauditPresenter.application = paramApplication;
  }
  
  public static void injectErrorHandler(PddOrderauditPresenter paramPddOrderauditPresenter, RxErrorHandler paramRxErrorHandler) {
    paramPddOrderauditPresenter.errorHandler = paramRxErrorHandler;
  }
  
  public static void injectService(PddOrderauditPresenter paramPddOrderauditPresenter, ImageLoader paramImageLoader) {
    paramPddOrderauditPresenter.imageLoader = paramImageLoader;
  }
}
