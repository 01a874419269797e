/*
 * Static setters that write an AppManager, Application, RxErrorHandler and ImageLoader into the
 * matching fields of a BroughtAccountResultPresenter that already exists. None of them checks its
 * input or depends on another, so they can run in any order. A null argument leaves the field
 * null, and a repeated call replaces the previous value.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BroughtAccountResultPresenterInjector {
  public static void injectAppManager(BroughtAccountResultPresenter paramBroughtAccountResultPresenter, AppManager paramAppManager) {
    paramBroughtAccountResultPresenter.appManager = paramAppManager;
  }
  
  public static void injectApplication(BroughtAccountResultPresenter paramBroughtAccountResultPresenter, Application paramApplication) {
    paramBroughtAccountResultPresenter.application = paramApplication;
  }
  
  public static void injectErrorHandler(BroughtAccountResultPresenter paramBroughtAccountResultPresenter, RxErrorHandler paramRxErrorHandler) {
    paramBroughtAccountResultPresenter.errorHandler = paramRxErrorHandler;
  }
  
  public static void injectService(BroughtAccountResultPresenter paramBroughtAccountResultPresenter, ImageLoader paramImageLoader) {
    paramBroughtAccountResultPresenter.imageLoader = paramImageLoader;
  }
}
