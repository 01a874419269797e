/*
 * Static setters used after construction to give a StockWriteOffPresenter its dependencies. The
 * error handler is written to a field named rxErrorHandler, and the others go to application,
 * imageLoader and appManager. No input is checked, null is stored as given, and a repeated call
 * replaces the earlier value.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StockWriteOffPresenterInjector {
  public static void injectAppManager(StockWriteOffPresenter paramStockWriteOffPresenter, AppManager paramAppManager) {
    paramStockWriteOffPresenter.appManager = paramAppManager;
  }
  
  public static void injectApplication(StockWriteOffPresenter paramStockWriteOffPresenter, Application paramApplication) {
    paramStockWriteOffPresenter.application = paramApplication;
  }
  
  public static void injectErrorHandler(StockWriteOffPresenter paramStockWriteOffPresenter, RxErrorHandler paramRxErrorHandler) {
    paramStockWriteOffPresenter.rxErrorHandler = paramRxErrorHandler;
  }
  
  public static void injectService(StockWriteOffPresenter paramStockWriteOffPresenter, ImageLoader paramImageLoader) {
    paramStockWriteOffPresenter.imageLoader = paramImageLoader;
  }
}
