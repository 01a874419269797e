/*
 * Each static method assigns one dependency into the matching field of a PromotionAwardPresenter,
 * with no checking or copying. The factory relies on these after construction. Direct field writes
 * require those fields to be accessible from this package.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class PromotionAwardPresenterInjector {

    public static void setAppManager(PromotionAwardPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void setApplication(PromotionAwardPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setErrorHandler(PromotionAwardPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setImageLoader(PromotionAwardPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
