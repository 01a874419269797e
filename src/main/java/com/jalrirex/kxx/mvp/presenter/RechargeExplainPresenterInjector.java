/*
 * Static setters that copy the error handler, application, image loader and app manager into an
 * already constructed RechargeExplainPresenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class RechargeExplainPresenterInjector {
    /**
     * Direct field write with no null check; a null instance fails with NullPointerException.
     */
    public static void injectErrorHandler(RechargeExplainPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(RechargeExplainPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(RechargeExplainPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RechargeExplainPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
