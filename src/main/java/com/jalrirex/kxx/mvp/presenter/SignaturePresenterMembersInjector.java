/*
 * Static setters that each assign one dependency to a field of an existing SignaturePresenter, so
 * values can be supplied after construction.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class SignaturePresenterMembersInjector {
  public static void injectUtil(SignaturePresenter instance, AppManager util) {
    instance.appManager = util;
  }

  public static void injectApplication(SignaturePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the RxErrorHandler in the rxErrorHandler field rather than one named errorHandler.
   */
  public static void injectErrorHandler(SignaturePresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectAppManager(SignaturePresenter instance, ImageLoader appManager) {
    instance.imageLoader = appManager;
  }
}
