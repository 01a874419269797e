/*
 * Sets four collaborators on an AdvertisingPresenter that already exists. Each static method
 * assigns one of the presenter's fields directly, so those fields must be reachable from this
 * package.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class AdvertisingPresenterInjector {
    public static void injectErrorHandler(AdvertisingPresenter presenter, RxErrorHandler errorHandler) {
        // Replaces any earlier value, and a null argument is stored as given. A null presenter
        // throws NullPointerException here.
        presenter.errorHandler = errorHandler;
    }

    public static void injectApplication(AdvertisingPresenter presenter, Application application) {
        presenter.application = application;
    }

    public static void injectImageLoader(AdvertisingPresenter presenter, ImageLoader imageLoader) {
        presenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(AdvertisingPresenter presenter, AppManager appManager) {
        presenter.appManager = appManager;
    }
}
