/*
 * Static setters, each assigning one ExclusiveUserPresenter field on an instance that has already
 * been built.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes ExclusiveUserPresenter fields directly, so they must stay visible within this package. The
 * presenter's field named appManager holds the ImageLoader and the one named imageLoader holds the
 * AppManager; each value goes to the field of its type.
 */
public final class ExclusiveUserPresenterInjector {
  /**
   * Stores the handler as given, with no null check. Calling again overwrites the earlier value.
   */
  public static void injectErrorHandler(ExclusiveUserPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ExclusiveUserPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Each setter writes a different field, so the call order of the four setters does not change
   * what is finally stored.
   */
  public static void injectImageLoader(ExclusiveUserPresenter instance, ImageLoader imageLoader) {
    instance.appManager = imageLoader;
  }

  /**
   * A null AppManager is stored unchanged, just like every other value in this class.
   */
  public static void injectAppManager(ExclusiveUserPresenter instance, AppManager appManager) {
    instance.imageLoader = appManager;
  }
}
