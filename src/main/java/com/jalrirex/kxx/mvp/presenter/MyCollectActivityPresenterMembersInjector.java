/*
 * Holds no state: each static method writes a single dependency onto a MyCollectActivityPresenter
 * passed in. Because the methods are independent they may be called in any order, and a later call
 * on the same field replaces the earlier value.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class MyCollectActivityPresenterMembersInjector {
    /**
     * The presenter must already exist; each call writes one field directly, which requires it to
     * be visible in this package. A null argument is stored unchecked.
     */
    public static void injectErrorHandler(MyCollectActivityPresenter presenter, RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }

    public static void injectApplication(MyCollectActivityPresenter presenter, Application application) {
        presenter.application = application;
    }

    public static void injectImageLoader(MyCollectActivityPresenter presenter, ImageLoader imageLoader) {
        presenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(MyCollectActivityPresenter presenter, AppManager appManager) {
        // Touches appManager alone; skipping any of the other setters leaves that field unchanged.
        presenter.appManager = appManager;
    }
}
