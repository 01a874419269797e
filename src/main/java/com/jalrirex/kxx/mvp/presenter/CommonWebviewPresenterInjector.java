/*
 * Assigns the four framework dependencies into fields of an existing CommonWebviewPresenter, one
 * static method per field. Each call overwrites the field with whatever it is given, null
 * included, and relies on that field being reachable from this package.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class CommonWebviewPresenterInjector {
    public static void setAppManager(CommonWebviewPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void setImageLoader(CommonWebviewPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setErrorHandler(CommonWebviewPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setApplication(CommonWebviewPresenter instance, Application application) {
        instance.application = application;
    }
}
