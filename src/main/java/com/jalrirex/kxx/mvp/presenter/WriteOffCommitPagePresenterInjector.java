/*
 * Sets four collaborators on an existing WriteOffCommitPagePresenter, one static method each. Each
 * method assigns a field directly, so those fields must be reachable from this package.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class WriteOffCommitPagePresenterInjector {
    public static void injectRxErrorHandler(WriteOffCommitPagePresenter presenter, RxErrorHandler errorHandler) {
        // Replaces any previous value, and null is stored as given. A null presenter throws
        // NullPointerException.
        presenter.errorHandler = errorHandler;
    }

    public static void injectApplication(WriteOffCommitPagePresenter presenter, Application application) {
        presenter.application = application;
    }

    public static void injectImageLoader(WriteOffCommitPagePresenter presenter, ImageLoader imageLoader) {
        presenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(WriteOffCommitPagePresenter presenter, AppManager appManager) {
        presenter.appManager = appManager;
    }
}
