package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes ClassificationPresenter fields directly, so they must stay visible within this package.
 */
public final class ClassificationPresenter_MembersInjector {
  public static void injectErrorHandler(ClassificationPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ClassificationPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectDataManager(ClassificationPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectHandler(ClassificationPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
