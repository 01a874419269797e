/*
 * Writes dependencies onto a PddSearchPresenter from outside, one static method per field. The
 * methods share nothing, so their order is free and a repeat call simply overwrites.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class PddSearchPresenterMembersInjector {
    /**
     * Each call sets one field on a presenter that already exists. Because access is direct, the
     * field must not become private. Null arguments are stored as is.
     */
    public static void injectErrorHandler(PddSearchPresenter presenter, RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }

    public static void injectApplication(PddSearchPresenter presenter, Application application) {
        presenter.application = application;
    }

    public static void injectImageLoader(PddSearchPresenter presenter, ImageLoader imageLoader) {
        presenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(PddSearchPresenter presenter, AppManager appManager) {
        // Affects appManager only; a presenter on which this is never called keeps whatever
        // appManager value it already had.
        presenter.appManager = appManager;
    }
}
