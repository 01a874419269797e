/*
 * Static setters that each write one framework object into a field of a SettingPresenter.
 * SettingPresenterFactory.get() calls them after the presenter is constructed.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

@SuppressWarnings("unchecked")
public final class SettingPresenterInjector {
  /**
   * This is a direct field write without checks. A null instance throws NullPointerException, and
   * the latest call wins.
   */
  public static void setAppManager(SettingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(SettingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setErrorHandler(SettingPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setImageLoader(SettingPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
