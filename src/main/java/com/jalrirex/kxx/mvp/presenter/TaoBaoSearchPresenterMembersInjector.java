/*
 * Static setters that write one dependency each into a field of an existing TaoBaoSearchPresenter,
 * with no argument checks.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class TaoBaoSearchPresenterMembersInjector {
  public static void injectUtil(TaoBaoSearchPresenter instance, AppManager util) {
    instance.appManager = util;
  }

  public static void injectApplication(TaoBaoSearchPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(TaoBaoSearchPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The ImageLoader, passed as appManager, goes into imageLoader and overwrites any prior value.
   */
  public static void injectAppManager(TaoBaoSearchPresenter instance, ImageLoader appManager) {
    instance.imageLoader = appManager;
  }
}
