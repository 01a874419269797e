/*
 * Static setters that each assign one dependency directly to a package-visible field of an
 * AffirmPresenter. AffirmPresenterFactory.get() calls all four, right after the constructor.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * @Description : AffirmPresenter 注入类
 */

public final class AffirmPresenterInjector {
  /**
   * A second call overwrites the earlier value, and a null argument is stored unchecked.
   */
  public static void injectAppManager(AffirmPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(AffirmPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(AffirmPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(AffirmPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
