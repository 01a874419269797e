/*
 * Assigns framework dependencies into an existing ShowInformationPresenter, one static method per
 * field. setErrorHandler stores its value in the rxErrorHandler field, while the other three use
 * fields named after their parameters. Every method is a bare assignment without checks.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class ShowInformationPresenterInjector {

    public static void setAppManager(ShowInformationPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void setApplication(ShowInformationPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setErrorHandler(ShowInformationPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void setImageLoader(ShowInformationPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
