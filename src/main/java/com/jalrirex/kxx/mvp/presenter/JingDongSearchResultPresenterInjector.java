/*
 * Each static method copies one dependency onto an already constructed
 * JingDongSearchResultPresenter. Nothing is created, validated or remembered here, so the methods
 * work independently of one another.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes JingDongSearchResultPresenter fields directly, so they must stay visible within this
 * package.
 */
public final class JingDongSearchResultPresenterInjector {
  public static void injectErrorHandler(JingDongSearchResultPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(JingDongSearchResultPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(JingDongSearchResultPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(JingDongSearchResultPresenter instance,
      AppManager appManager) {
    // Only appManager changes; a presenter on which some setters are never called keeps its other
    // fields as they were.
    instance.appManager = appManager;
  }
}
