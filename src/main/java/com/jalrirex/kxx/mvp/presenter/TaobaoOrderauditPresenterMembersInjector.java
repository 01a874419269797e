/*
 * Fills the four injectable fields of a TaobaoOrderauditPresenter that already exists, with one
 * static setter per field, each overwriting whatever the field held before. The class has no
 * state, and nothing here reads back a field or constructs a presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class TaobaoOrderauditPresenterMembersInjector {
    /**
     * Each method writes one field straight into an existing presenter, so those fields must stay
     * visible within this package. Arguments are not checked, so null is kept.
     */
    public static void injectRxErrorHandler(TaobaoOrderauditPresenter presenter, RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }

    public static void injectApplication(TaobaoOrderauditPresenter presenter, Application application) {
        presenter.application = application;
    }

    public static void injectImageLoader(TaobaoOrderauditPresenter presenter, ImageLoader imageLoader) {
        presenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(TaobaoOrderauditPresenter presenter, AppManager appManager) {
        presenter.appManager = appManager;
    }
}
