/*
 * Creates GoodsDetailsPresenter objects on demand through Dagger's Factory contract. Six providers
 * are captured once. Each get() resolves a ProductDetailModel and a ProductDetailView for the
 * constructor, then resolves the error handler, Application, ImageLoader and AppManager in that
 * order and hands them to GoodsDetailsPresenterInjector.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ProductDetailModel;
import app.contract.ProductDetailView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class GoodsDetailsPresenter_Factory implements Factory<GoodsDetailsPresenter> {
    private final Provider<ProductDetailModel> modelProvider;

    private final Provider<ProductDetailView> secondModelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Parameter order matters: the first two providers feed the constructor, and the last four
     * feed the injector calls in get().
     */
    public GoodsDetailsPresenter_Factory(
            Provider<ProductDetailModel> modelProvider,
            Provider<ProductDetailView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.secondModelProvider = secondModelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static GoodsDetailsPresenter_Factory create(
            Provider<ProductDetailModel> modelProvider,
            Provider<ProductDetailView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new GoodsDetailsPresenter_Factory(
                modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Works without any providers, but the presenter it returns lacks the error handler,
     * Application, ImageLoader and AppManager.
     */
    public static GoodsDetailsPresenter newPresenter(ProductDetailModel model, ProductDetailView view) {
        return new GoodsDetailsPresenter(model, view);
    }

    @Override
    public GoodsDetailsPresenter get() {
        // If either provider throws, get() fails before a presenter exists and no injector call
        // runs.
        GoodsDetailsPresenter instance =
                newPresenter(modelProvider.get(), secondModelProvider.get());
        // The four injections run in a fixed order. A provider that fails midway leaves the
        // presenter half injected, but that presenter is never returned.
        GoodsDetailsPresenterInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        GoodsDetailsPresenterInjector.injectApplication(instance, applicationProvider.get());
        GoodsDetailsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        GoodsDetailsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
