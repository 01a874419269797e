/*
 * Static setters that place an error handler, the Application, an image loader and an AppManager
 * into the same-named fields of an InputInviteCodePresenter, one per method.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class InputInviteCodePresenterInjector {
  public static void injectErrorHandler(InputInviteCodePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(InputInviteCodePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(InputInviteCodePresenter instance, ImageLoader imageLoader) {
    // Stores the reference as given, with no null check, and calling again replaces the previous
    // loader.
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(InputInviteCodePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
