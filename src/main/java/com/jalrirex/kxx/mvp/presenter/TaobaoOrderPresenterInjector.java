/*
 * Static setters that give a TaobaoOrderPresenter its errorHandler, application, imageLoader and
 * appManager, one plain assignment each. They are independent, so their call order does not
 * matter. A null argument is stored unchanged, and a repeated call overwrites the earlier value.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaobaoOrderPresenterInjector {
  public static void injectAppManager(TaobaoOrderPresenter paramTaobaoOrderPresenter, AppManager paramAppManager) {
    paramTaobaoOrderPresenter.appManager = paramAppManager;
  }
  
  public static void injectApplication(TaobaoOrderPresenter paramTaobaoOrderPresenter, Application paramApplication) {
    paramTaobaoOrderPresenter.application = paramApplication;
  }
  
  public static void injectErrorHandler(TaobaoOrderPresenter paramTaobaoOrderPresenter, RxErrorHandler paramRxErrorHandler) {
    paramTaobaoOrderPresenter.errorHandler = paramRxErrorHandler;
  }
  
  public static void injectService(TaobaoOrderPresenter paramTaobaoOrderPresenter, ImageLoader paramImageLoader) {
    paramTaobaoOrderPresenter.imageLoader = paramImageLoader;
  }
}
