/*
 * Static setters that give an OrderStocksPresenter its errorHandler, application, imageLoader and
 * appManager after construction. Each is one assignment with no check, so the calls are
 * order-independent, a null value is kept, and a repeated call overwrites the field.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderStocksPresenterInjector {
  public static void injectAppManager(OrderStocksPresenter paramOrderStocksPresenter, AppManager paramAppManager) {
    paramOrderStocksPresenter.appManager = paramAppManager;
  }
  
  public static void injectApplication(OrderStocksPresenter paramOrderStocksPresenter, Application paramApplication) {
    paramOrderStocksPresenter.application = paramApplication;
  }
  
  public static void injectErrorHandler(OrderStocksPresenter paramOrderStocksPresenter, RxErrorHandler paramRxErrorHandler) {
    paramOrderStocksPresenter.errorHandler = paramRxErrorHandler;
  }
  
  public static void injectService(OrderStocksPresenter paramOrderStocksPresenter, ImageLoader paramImageLoader) {
    paramOrderStocksPresenter.imageLoader = paramImageLoader;
  }
}
