package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import t3.b_2;
import w3.e_2;

/**
 * Static setters assigning EvaluationListPresenter fields directly, so those fields must stay
 * non-private. A null argument is stored as is.
 */
public final class EvaluationListPresenterInjector {
  public static void injectErrorHandler(EvaluationListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(EvaluationListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(EvaluationListPresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(EvaluationListPresenter instance, e_2 appManager) {
    instance.appManager = appManager;
  }
}
