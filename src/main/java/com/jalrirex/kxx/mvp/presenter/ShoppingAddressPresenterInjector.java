/*
 * Static setters that write an RxErrorHandler, the Application, an AppManager and an image loader
 * into fields of a ShoppingAddressPresenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class ShoppingAddressPresenterInjector {
  public static void injectErrorHandler(ShoppingAddressPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // The target field here is rxErrorHandler, not errorHandler as in the other presenters'
    // injectors, so renaming it on the presenter requires changing this line.
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(ShoppingAddressPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(ShoppingAddressPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(ShoppingAddressPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
