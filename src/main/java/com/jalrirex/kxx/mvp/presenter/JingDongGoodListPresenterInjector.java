/*
 * Static setters used by JingDongGoodListPresenterFactory.get(), each assigning one dependency to
 * a JingDongGoodListPresenter field. The assignments do not depend on one another, so their order
 * is free. A null argument is stored as is, and a repeated call overwrites the earlier value.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JingDongGoodListPresenterInjector {
  public static void injectAppManager(JingDongGoodListPresenter paramJingDongGoodListPresenter, AppManager paramAppManager) {
    paramJingDongGoodListPresenter.appManager = paramAppManager;
  }
  
  public static void injectApplication(JingDongGoodListPresenter paramJingDongGoodListPresenter, Application paramApplication) {
    paramJingDongGoodListPresenter.application = paramApplication;
  }
  
  public static void injectErrorHandler(JingDongGoodListPresenter paramJingDongGoodListPresenter, RxErrorHandler paramRxErrorHandler) {
    paramJingDongGoodListPresenter.errorHandler = paramRxErrorHandler;
  }
  
  public static void injectService(JingDongGoodListPresenter paramJingDongGoodListPresenter, ImageLoader paramImageLoader) {
    paramJingDongGoodListPresenter.imageLoader = paramImageLoader;
  }
}
