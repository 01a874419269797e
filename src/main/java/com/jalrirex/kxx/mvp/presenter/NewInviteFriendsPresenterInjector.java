/*
 * Assigns dependencies straight into the fields of an existing NewInviteFriendsPresenter, one per
 * static method. There is no shared state, so the calls do not depend on order and can be
 * repeated, each overwriting the previous value.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes NewInviteFriendsPresenter fields directly, so they must stay visible within this package.
 */
public final class NewInviteFriendsPresenterInjector {
  public static void injectErrorHandler(NewInviteFriendsPresenter instance,
      RxErrorHandler errorHandler) {
    // No null check is made; a null handler is stored like any other value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NewInviteFriendsPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NewInviteFriendsPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NewInviteFriendsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
