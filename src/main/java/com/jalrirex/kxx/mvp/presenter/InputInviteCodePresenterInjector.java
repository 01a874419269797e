package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import t3.b_2;
import w3.e_2;

/**
 * Each method writes one InputInviteCodePresenter field with no checks, so null is stored
 * unchanged and a repeated call overwrites the earlier value.
 */
public final class InputInviteCodePresenterInjector {
  public static void injectErrorHandler(InputInviteCodePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(InputInviteCodePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(InputInviteCodePresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(InputInviteCodePresenter instance, e_2 appManager) {
    instance.appManager = appManager;
  }
}
