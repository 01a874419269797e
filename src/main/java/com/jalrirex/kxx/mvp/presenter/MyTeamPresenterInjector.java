/*
 * Static setters that assign an error handler, the Application, an image loader and an AppManager
 * to the same-named fields of a MyTeamPresenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class MyTeamPresenterInjector {
  public static void injectErrorHandler(MyTeamPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MyTeamPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyTeamPresenter instance, ImageLoader imageLoader) {
    // Stored as passed, with no null check, and each later call overwrites the field.
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyTeamPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
