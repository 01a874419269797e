/*
 * Static setters that fill a SafePassPresenter's errorHandler, application, imageLoader and
 * appManager after construction. Each is a single assignment that neither checks its input nor
 * relies on the others, so null is stored as given and a repeated call overwrites the field.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SafePassPresenterInjector {
  public static void injectAppManager(SafePassPresenter paramSafePassPresenter, AppManager paramAppManager) {
    paramSafePassPresenter.appManager = paramAppManager;
  }
  
  public static void injectApplication(SafePassPresenter paramSafePassPresenter, Application paramApplication) {
    paramSafePassPresenter.application = paramApplication;
  }
  
  public static void injectErrorHandler(SafePassPresenter paramSafePassPresenter, RxErrorHandler paramRxErrorHandler) {
    paramSafePassPresenter.errorHandler = paramRxErrorHandler;
  }
  
  public static void injectService(SafePassPresenter paramSafePassPresenter, ImageLoader paramImageLoader) {
    paramSafePassPresenter.imageLoader = paramImageLoader;
  }
}
