/*
 * Four static setters, one per CommentSucceedPresenter field, each storing its argument on the
 * given instance with no null check. Nothing here orders the calls; each write overwrites, so a
 * second call replaces the earlier value and passing null simply stores null.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes CommentSucceedPresenter fields directly, so they must stay visible within this package.
 */
public final class CommentSucceedPresenterInjector {
  public static void injectErrorHandler(CommentSucceedPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CommentSucceedPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CommentSucceedPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CommentSucceedPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
