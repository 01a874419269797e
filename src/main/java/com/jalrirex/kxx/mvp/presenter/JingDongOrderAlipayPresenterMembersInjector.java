/*
 * Static setters for four JingDongOrderAlipayPresenter fields, each writing one field on a
 * presenter that has already been built.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Each method assigns one field directly on an already built presenter, so those fields must stay
 * non-private in this package. Nothing is checked, and a null is stored as given.
 */
public final class JingDongOrderAlipayPresenterMembersInjector {
    /**
     * A second call replaces the stored handler, because the assignment simply overwrites the
     * field.
     */
    public static void injectErrorHandler(JingDongOrderAlipayPresenter presenter, RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }

    public static void injectApplication(JingDongOrderAlipayPresenter presenter, Application application) {
        presenter.application = application;
    }

    /**
     * The ImageLoader goes to imageLoader and the AppManager to appManager. Since each setter
     * touches a different field, the setters can run in any order.
     */
    public static void injectImageLoader(JingDongOrderAlipayPresenter presenter, ImageLoader imageLoader) {
        presenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(JingDongOrderAlipayPresenter presenter, AppManager appManager) {
        presenter.appManager = appManager;
    }
}
