/*
 * Static helpers with no state, each assigning one dependency to a SearchPresenter passed in.
 * Since they are independent, they can be called in any order, and called again later to replace a
 * value.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class SearchPresenterMembersInjector {
    /**
     * The presenter is built first; each method then writes one field directly. Those fields must
     * stay package-visible, and null is stored without complaint.
     */
    public static void injectErrorHandler(SearchPresenter presenter, RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }

    public static void injectApplication(SearchPresenter presenter, Application application) {
        // Replaces the application field whatever its current value; the other three fields are
        // left alone.
        presenter.application = application;
    }

    public static void injectImageLoader(SearchPresenter presenter, ImageLoader imageLoader) {
        presenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(SearchPresenter presenter, AppManager appManager) {
        presenter.appManager = appManager;
    }
}
