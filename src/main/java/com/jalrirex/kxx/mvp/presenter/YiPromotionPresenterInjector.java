/*
 * Sets the four framework dependencies on an existing YiPromotionPresenter by assigning its fields
 * directly, which requires those fields to be visible from this package.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final  class YiPromotionPresenterInjector {
  /**
   * Each setter only assigns the field. It keeps a null argument as given and replaces any
   * previously injected value.
   */
  public static void injectAppManager(YiPromotionPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(YiPromotionPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(YiPromotionPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(YiPromotionPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
