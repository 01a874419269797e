/*
 * Static setters that each write one framework object into a field of a
 * DetailCommitOrderPresenter, with no checks and no ordering between them.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

@SuppressWarnings("unchecked")
public final class DetailCommitOrderPresenterInjector {
  /**
   * The AppManager is stored in the presenter's dataCache field, not in a field named after the
   * setter.
   */
  public static void setAppManager(DetailCommitOrderPresenter instance, AppManager dataCache) {
    instance.dataCache = dataCache;
  }

  public static void setApplication(DetailCommitOrderPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setErrorHandler(DetailCommitOrderPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * The ImageLoader is stored in the cacheManager field.
   */
  public static void setImageLoader(DetailCommitOrderPresenter instance, ImageLoader imageLoader) {
    instance.cacheManager = imageLoader;
  }
}
