/*
 * Static setters that write each framework dependency straight into a TaoBaoGoodListPresenter
 * field. The factory calls all four right after construction. They keep no state and accept null,
 * storing it unchanged; a null instance throws NullPointerException.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class TaoBaoGoodListPresenterInjector {

    public static void setAppManager(TaoBaoGoodListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void setApplication(TaoBaoGoodListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setErrorHandler(TaoBaoGoodListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setImageLoader(TaoBaoGoodListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
