/*
 * Static setters that each assign one dependency to a field of an existing
 * NewTaoBaoOrderAllFragmentPresenter, so values can arrive after construction;
 * NewTaoBaoOrderAllFragmentPresenterFactory.get uses them.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class NewTaoBaoOrderAllFragmentPresenterMembersInjector {
  public static void injectUtil(NewTaoBaoOrderAllFragmentPresenter instance, AppManager util) {
    instance.appManager = util;
  }

  public static void injectApplication(NewTaoBaoOrderAllFragmentPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(NewTaoBaoOrderAllFragmentPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The ImageLoader, passed as appManager, goes into the imageLoader field and replaces any prior
   * value.
   */
  public static void injectAppManager(NewTaoBaoOrderAllFragmentPresenter instance,
      ImageLoader appManager) {
    instance.imageLoader = appManager;
  }
}
