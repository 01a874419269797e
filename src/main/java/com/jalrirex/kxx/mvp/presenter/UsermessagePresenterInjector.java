/*
 * Static setters that place the error handler, application, image loader and app manager into a
 * UsermessagePresenter after construction.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class UsermessagePresenterInjector {
    /**
     * Assigns directly with no null check; a null instance throws NullPointerException.
     */
    public static void injectErrorHandler(UsermessagePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(UsermessagePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(UsermessagePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(UsermessagePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
