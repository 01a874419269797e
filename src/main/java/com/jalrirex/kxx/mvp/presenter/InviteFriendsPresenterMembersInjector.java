/*
 * Static setters that place one dependency each into a field of an already built
 * InviteFriendsPresenter; none validates its argument.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class InviteFriendsPresenterMembersInjector {
  public static void injectUtil(InviteFriendsPresenter instance, AppManager util) {
    instance.appManager = util;
  }

  public static void injectApplication(InviteFriendsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(InviteFriendsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Puts the ImageLoader, passed as appManager, into the presenter's imageLoader field.
   */
  public static void injectAppManager(InviteFriendsPresenter instance, ImageLoader appManager) {
    instance.imageLoader = appManager;
  }
}
