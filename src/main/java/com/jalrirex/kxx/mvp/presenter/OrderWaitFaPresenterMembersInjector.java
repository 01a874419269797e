/*
 * Static helpers that each place one dependency into an OrderWaitFaPresenter after it has been
 * built. They share no state, so calls may come in any order, and a repeated call overwrites the
 * field.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class OrderWaitFaPresenterMembersInjector {
    /**
     * Writes one presenter field per call, directly, after construction. The target fields cannot
     * be private, and no argument is validated, so null passes through.
     */
    public static void injectRxErrorHandler(OrderWaitFaPresenter presenter, RxErrorHandler errorHandler) {
        // The method name says RxErrorHandler, but the value lands in the field named
        // errorHandler.
        presenter.errorHandler = errorHandler;
    }

    public static void injectApplication(OrderWaitFaPresenter presenter, Application application) {
        presenter.application = application;
    }

    public static void injectImageLoader(OrderWaitFaPresenter presenter, ImageLoader imageLoader) {
        presenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(OrderWaitFaPresenter presenter, AppManager appManager) {
        presenter.appManager = appManager;
    }
}
