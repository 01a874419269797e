/*
 * Static setters that write dependencies straight into an AddAddressPresenter's fields, which
 * therefore cannot be private. AddAddressPresenterFactory.get() calls them after the constructor
 * runs.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddAddressPresenterInjector {
  /**
   * Plain field assignment with no null check, so calling it again overwrites the earlier
   * AppManager.
   */
  public static void injectNavigator(AddAddressPresenter instance,
      com.jess.arms.integration.AppManager navigatorProvider) {
    instance.appManager = navigatorProvider;
  }

  public static void injectApplication(AddAddressPresenter instance,
      Application applicationProvider) {
    instance.application = applicationProvider;
  }

  public static void injectErrorHandler(AddAddressPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }

  public static void injectAppData(AddAddressPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader appDataProvider) {
    instance.imageLoader = appDataProvider;
  }
}
