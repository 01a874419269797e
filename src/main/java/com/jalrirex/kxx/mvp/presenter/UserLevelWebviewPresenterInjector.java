/*
 * Field injection helpers for UserLevelWebviewPresenter: each stores its argument in the
 * same-named field. They run after construction and rely on those fields being reachable from this
 * package. Repeated calls simply replace the stored reference.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class UserLevelWebviewPresenterInjector {
  public static void setAppManager(UserLevelWebviewPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setImageLoader(UserLevelWebviewPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setErrorHandler(UserLevelWebviewPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(UserLevelWebviewPresenter instance, Application application) {
    instance.application = application;
  }
}
