/*
 * Four static methods each assign one ClassificationPresenter field directly and return nothing.
 * injectHandler writes appManager and injectDataManager writes imageLoader, so the parameter type,
 * not the method name, tells which field is set. A second call replaces the earlier value.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Static setters that each write one ClassificationPresenter field. They run after construction,
 * and calling one again simply overwrites the field.
 */
public final class ClassificationPresenter_MembersInjector {
  public static void injectHandler(ClassificationPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ClassificationPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(ClassificationPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectDataManager(ClassificationPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
