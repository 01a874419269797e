/*
 * Field injection helpers for InviteFriendPresenter: each method stores its argument in the
 * same-named field of the given instance. The instance must already exist; passing null makes the
 * assignment throw a NullPointerException.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class InviteFriendPresenterInjector {
  public static void setAppManager(InviteFriendPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setImageLoader(InviteFriendPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setErrorHandler(InviteFriendPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(InviteFriendPresenter instance, Application application) {
    instance.application = application;
  }
}
