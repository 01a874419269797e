/*
 * Static setters, each assigning one dependency to an AddPhrasePresenter field after the presenter
 * is constructed; AddPhrasePresenterFactory.get() calls all four. Each is a plain assignment with
 * no checks, so a null argument leaves the field null, and a repeated call overwrites the earlier
 * value.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddPhrasePresenterInjector {
  public static void injectAppManager(AddPhrasePresenter paramAddPhrasePresenter, AppManager paramAppManager) {
    paramAddPhrasePresenter.appManager = paramAppManager;
  }
  
  public static void injectApplication(AddPhrasePresenter paramAddPhrasePresenter, Application paramApplication) {
    paramAddPhrasePresenter.application = paramApplication;
  }
  
  public static void injectErrorHandler(AddPhrasePresenter paramAddPhrasePresenter, RxErrorHandler paramRxErrorHandler) {
    paramAddPhrasePresenter.errorHandler = paramRxErrorHandler;
  }
  
  public static void injectService(AddPhrasePresenter paramAddPhrasePresenter, ImageLoader paramImageLoader) {
    paramAddPhrasePresenter.imageLoader = paramImageLoader;
  }
}
