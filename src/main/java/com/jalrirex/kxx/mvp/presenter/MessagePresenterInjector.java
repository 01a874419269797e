/*
 * Static setters that each put one dependency into a MessagePresenter field: errorHandler,
 * application, imageLoader or appManager. They perform no checks, so null passes through, and
 * calling one again replaces the value.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenterInjector {
  public static void injectAppManager(MessagePresenter paramMessagePresenter, AppManager paramAppManager) {
    paramMessagePresenter.appManager = paramAppManager;
  }
  
  public static void injectApplication(MessagePresenter paramMessagePresenter, Application paramApplication) {
    paramMessagePresenter.application = paramApplication;
  }
  
  public static void injectErrorHandler(MessagePresenter paramMessagePresenter, RxErrorHandler paramRxErrorHandler) {
    paramMessagePresenter.errorHandler = paramRxErrorHandler;
  }
  
  public static void injectService(MessagePresenter paramMessagePresenter, ImageLoader paramImageLoader) {
    paramMessagePresenter.imageLoader = paramImageLoader;
  }
}
