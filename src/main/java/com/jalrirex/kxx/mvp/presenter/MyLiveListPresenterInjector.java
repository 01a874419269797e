/*
 * Assigns the AppManager, Application, RxErrorHandler and ImageLoader to an existing
 * MyLiveListPresenter through direct field writes, which requires those fields to be accessible
 * within this package.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final  class MyLiveListPresenterInjector {
  /**
   * Each method is a plain assignment. It stores null if given null and overwrites any value set
   * by an earlier call.
   */
  public static void injectAppManager(MyLiveListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MyLiveListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(MyLiveListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(MyLiveListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
