/*
 * Static setters that place an AppManager, an Application, an RxErrorHandler and an ImageLoader
 * into fields of a GiveConsumerPresenter after construction. Each method is a single unchecked
 * assignment, independent of the others. Calling them in any order gives the same result, a null
 * argument is stored as null, and repeating a call overwrites the field.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GiveConsumerPresenterInjector {
  public static void injectAppManager(GiveConsumerPresenter paramGiveConsumerPresenter, AppManager paramAppManager) {
    paramGiveConsumerPresenter.imageLoader = paramAppManager;
  }
  
  public static void injectApplication(GiveConsumerPresenter paramGiveConsumerPresenter, Application paramApplication) {
    paramGiveConsumerPresenter.application = paramApplication;
  }
  
  public static void injectErrorHandler(GiveConsumerPresenter paramGiveConsumerPresenter, RxErrorHandler paramRxErrorHandler) {
    paramGiveConsumerPresenter.errorHandler = paramRxErrorHandler;
  }
  
  public static void injectService(GiveConsumerPresenter paramGiveConsumerPresenter, ImageLoader paramImageLoader) {
    paramGiveConsumerPresenter.appManager = paramImageLoader;
  }
}
