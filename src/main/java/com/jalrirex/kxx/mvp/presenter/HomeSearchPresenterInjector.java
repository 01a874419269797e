/*
 * Static setters that each assign one framework object to a field of a HomeSearchPresenter. They
 * hold no state and can be called in any order.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

@SuppressWarnings("unchecked")
public final class HomeSearchPresenterInjector {
  /**
   * There is no null check, so a null instance throws NullPointerException. A second call
   * overwrites the first value.
   */
  public static void setAppManager(HomeSearchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(HomeSearchPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setErrorHandler(HomeSearchPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setImageLoader(HomeSearchPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
