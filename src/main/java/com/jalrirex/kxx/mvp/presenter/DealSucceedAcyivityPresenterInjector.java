/*
 * Static setters that store four dependencies into a DealSucceedAcyivityPresenter after it is
 * built. Each is a bare field write with no validation, so the calls can run in any order and null
 * values pass straight through.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DealSucceedAcyivityPresenterInjector {
  public static void injectAppManager(DealSucceedAcyivityPresenter paramDealSucceedAcyivityPresenter, AppManager paramAppManager) {
    // Writes the AppManager into the presenter's dataCache field, so a rename of that field must
    // be made here as well.
    paramDealSucceedAcyivityPresenter.dataCache = paramAppManager;
  }
  
  public static void injectApplication(DealSucceedAcyivityPresenter paramDealSucceedAcyivityPresenter, Application paramApplication) {
    paramDealSucceedAcyivityPresenter.application = paramApplication;
  }
  
  public static void injectErrorHandler(DealSucceedAcyivityPresenter paramDealSucceedAcyivityPresenter, RxErrorHandler paramRxErrorHandler) {
    paramDealSucceedAcyivityPresenter.errorHandler = paramRxErrorHandler;
  }
  
  public static void injectService(DealSucceedAcyivityPresenter paramDealSucceedAcyivityPresenter, ImageLoader paramImageLoader) {
    // Writes the ImageLoader into cacheManager, so this line has to track that field's name and
    // type.
    paramDealSucceedAcyivityPresenter.cacheManager = paramImageLoader;
  }
}
