/*
 * Writes four collaborators into an AccountPresenter that already exists: the AppManager into
 * appManager, the Application into application, the RxErrorHandler into errorHandler and the
 * ImageLoader into imageLoader. Each static method sets one field.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class AccountPresenterInjector {
  public static void injectNavigator(AccountPresenter instance, AppManager navigator) {
    // The value is stored as passed, null included, and a second call replaces it.
    instance.appManager = navigator;
  }

  public static void injectApplication(AccountPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(AccountPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectUserManager(AccountPresenter instance, ImageLoader userManager) {
    instance.imageLoader = userManager;
  }
}
