/*
 * Static setters that write the error handler, application, image loader and app manager into a
 * SpecialAreaPresenter after it is constructed.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class SpecialAreaPresenterInjector {
    /**
     * Stores the handler in the field named rxErrorHandler; a null instance throws
     * NullPointerException.
     */
    public static void injectErrorHandler(SpecialAreaPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(SpecialAreaPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SpecialAreaPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SpecialAreaPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
