/*
 * Static setters that assign an error handler, the Application, an AppManager and an image loader
 * to the matching fields of a CommentActivityPresenter, one field per method.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class CommentActivityPresenterInjector {
  public static void injectErrorHandler(CommentActivityPresenter instance,
      RxErrorHandler errorHandler) {
    // Each setter is a bare assignment with no validation, so null is stored as given and a second
    // call overwrites the first.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CommentActivityPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(CommentActivityPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(CommentActivityPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
