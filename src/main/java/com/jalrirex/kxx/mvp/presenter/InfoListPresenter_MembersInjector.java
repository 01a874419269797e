/*
 * Static setters that write InfoListPresenter fields directly, so those fields must stay
 * non-private within this package.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Static setters for InfoListPresenter fields, applied after construction. Each writes one field,
 * and calling it again overwrites that field.
 */
public final class InfoListPresenter_MembersInjector {
  /**
   * The method named injectHandler takes the AppManager and writes it to appManager.
   */
  public static void injectHandler(InfoListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(InfoListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(InfoListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The method named injectDataManager takes the ImageLoader and writes it to imageLoader. No
   * argument is checked, so a null is stored as given.
   */
  public static void injectDataManager(InfoListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
