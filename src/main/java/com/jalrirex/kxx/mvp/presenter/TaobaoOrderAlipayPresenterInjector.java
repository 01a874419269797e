/*
 * Static setters that assign the error handler, application, image loader and app manager to the
 * matching fields of a constructed TaobaoOrderAlipayPresenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class TaobaoOrderAlipayPresenterInjector {
    /**
     * Plain assignment without checks: null values are stored, and a null instance throws
     * NullPointerException.
     */
    public static void injectErrorHandler(TaobaoOrderAlipayPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(TaobaoOrderAlipayPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(TaobaoOrderAlipayPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(TaobaoOrderAlipayPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
