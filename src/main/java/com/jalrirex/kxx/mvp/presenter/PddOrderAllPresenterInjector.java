/*
 * Static setters that place the error handler, application, image loader and app manager into a
 * PddOrderAllPresenter's fields once the presenter exists.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class PddOrderAllPresenterInjector {
    /**
     * Plain assignment: a null value is stored unchecked, and a null instance throws
     * NullPointerException.
     */
    public static void injectErrorHandler(PddOrderAllPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PddOrderAllPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PddOrderAllPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PddOrderAllPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
