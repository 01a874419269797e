/*
 * Assigns the AppManager, Application, RxErrorHandler and ImageLoader to matching fields of a
 * TaobaoOrderCancelPresenter that already exists, one static method per field.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class TaobaoOrderCancelPresenterInjector {
  public static void injectNavigator(TaobaoOrderCancelPresenter instance, AppManager navigator) {
    instance.appManager = navigator;
  }

  public static void injectApplication(TaobaoOrderCancelPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(TaobaoOrderCancelPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectUserManager(TaobaoOrderCancelPresenter instance, ImageLoader userManager) {
    // The argument named userManager is an ImageLoader and ends up in imageLoader. Like the other
    // setters, this one stores null as given and overwrites on repeat calls.
    instance.imageLoader = userManager;
  }
}
