/*
 * Direct field assignments into a PddListFragmentPresenter, one method per dependency. The factory
 * calls them right after construction. Any of them may be called again later to swap a dependency,
 * since each call simply replaces the field's reference.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class PddListFragmentPresenterInjector {
  public static void setAppManager(PddListFragmentPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setImageLoader(PddListFragmentPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setErrorHandler(PddListFragmentPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(PddListFragmentPresenter instance, Application application) {
    instance.application = application;
  }
}
