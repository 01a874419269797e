/*
 * Sets the four framework fields of a NewJingDongOrderAllPresenter one by one; the factory calls
 * these after building the presenter. Each method is a plain assignment with no checks, so a null
 * instance throws and a null value is stored unchanged.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class NewJingDongOrderAllPresenterInjector {

    public static void setAppManager(NewJingDongOrderAllPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void setApplication(NewJingDongOrderAllPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setErrorHandler(NewJingDongOrderAllPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setImageLoader(NewJingDongOrderAllPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
