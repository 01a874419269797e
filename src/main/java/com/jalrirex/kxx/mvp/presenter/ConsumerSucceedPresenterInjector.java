/*
 * Assigns collaborators to fields of an existing ConsumerSucceedPresenter, one per static method.
 * The AppManager is stored in dataCache and the ImageLoader in cacheManager, while the Application
 * and RxErrorHandler go into application and errorHandler.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class ConsumerSucceedPresenterInjector {
  public static void injectNavigator(ConsumerSucceedPresenter instance, AppManager navigator) {
    // Code looking for the AppManager on the presenter will find it in dataCache.
    instance.dataCache = navigator;
  }

  public static void injectApplication(ConsumerSucceedPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(ConsumerSucceedPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectUserManager(ConsumerSucceedPresenter instance, ImageLoader userManager) {
    instance.cacheManager = userManager;
  }
}
