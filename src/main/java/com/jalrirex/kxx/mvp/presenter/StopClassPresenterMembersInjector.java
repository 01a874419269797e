/*
 * Sets the four injectable fields of an already built StopClassPresenter, with one static method
 * per field, so a caller can fill them in any order or skip some. Nothing here creates the
 * presenter or reads its fields, and each call overwrites the previous value.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class StopClassPresenterMembersInjector {
    /**
     * Assigns a single field per call on a built presenter. Direct access means the fields must
     * remain non-private here, and a null value is kept unchecked.
     */
    public static void injectErrorHandler(StopClassPresenter presenter, RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }

    public static void injectApplication(StopClassPresenter presenter, Application application) {
        presenter.application = application;
    }

    public static void injectImageLoader(StopClassPresenter presenter, ImageLoader imageLoader) {
        presenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(StopClassPresenter presenter, AppManager appManager) {
        presenter.appManager = appManager;
    }
}
