/*
 * Static setters that write four shared dependencies (error handler, application, image loader,
 * app manager) straight into an AccountDetailPresenter after it has been constructed.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class AccountDetailPresenterInjector {
    /**
     * Assigns with no null check: a null handler is stored as is, and a null instance throws
     * NullPointerException.
     */
    public static void injectErrorHandler(AccountDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(AccountDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AccountDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AccountDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
