/*
 * Static helpers that each copy one passed-in object into a field of an EvaluationListPresenter,
 * with no checks on the value.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class EvaluationListPresenterInjector {
  public static void injectErrorHandler(EvaluationListPresenter instance,
      RxErrorHandler errorHandler) {
    // The handler passed in, null included, becomes the presenter's errorHandler, and a repeated
    // call overwrites it.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(EvaluationListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(EvaluationListPresenter instance, ImageLoader imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectAppManager(EvaluationListPresenter instance, AppManager appManager) {
    instance.imageLoader = appManager;
  }
}
