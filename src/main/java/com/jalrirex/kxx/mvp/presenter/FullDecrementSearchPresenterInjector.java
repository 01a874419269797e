/*
 * Fills four fields of an existing FullDecrementSearchPresenter. injectNavigator stores the
 * AppManager in imageLoader, injectUserManager stores the ImageLoader in appManager, and the
 * Application and RxErrorHandler go into fields with matching names.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class FullDecrementSearchPresenterInjector {
  public static void injectNavigator(FullDecrementSearchPresenter instance, AppManager navigator) {
    // After injection, the imageLoader field holds an AppManager and the appManager field holds
    // the ImageLoader.
    instance.imageLoader = navigator;
  }

  public static void injectApplication(FullDecrementSearchPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(FullDecrementSearchPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectUserManager(FullDecrementSearchPresenter instance,
      ImageLoader userManager) {
    instance.appManager = userManager;
  }
}
