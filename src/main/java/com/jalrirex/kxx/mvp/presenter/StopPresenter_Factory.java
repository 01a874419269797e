/*
 * Creates StopPresenter instances from a StorePageModel and a StoreHomeView, then completes them
 * with an RxErrorHandler, Application, ImageLoader and AppManager passed through
 * StopPresenterInjector. The six providers are captured once. Each get() resolves them in a fixed
 * order, model and view first, and returns a new presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.StorePageModel;
import app.contract.StoreHomeView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class StopPresenter_Factory implements Factory<StopPresenter> {
    private final Provider<StorePageModel> modelProvider;

    /**
     * Supplies the StoreHomeView used as the presenter's second constructor argument.
     */
    private final Provider<StoreHomeView> secondModelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * No provider is resolved or null-checked here, so failures appear only on get().
     */
    public StopPresenter_Factory(
            Provider<StorePageModel> modelProvider,
            Provider<StoreHomeView> secondModelProvider,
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

    public static StopPresenter_Factory create(
            Provider<StorePageModel> modelProvider,
            Provider<StoreHomeView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new StopPresenter_Factory(
                modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds the presenter without touching the injector, so this call sets none of the four extra
     * values.
     */
    public static StopPresenter newPresenter(StorePageModel model, StoreHomeView view) {
        return new StopPresenter(model, view);
    }

    @Override
    public StopPresenter get() {
        StopPresenter instance =
                newPresenter(modelProvider.get(), secondModelProvider.get());
        // If any provider throws from here on, get() ends with that exception and the partly
        // injected presenter is never returned.
        StopPresenterInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        StopPresenterInjector.injectApplication(instance, applicationProvider.get());
        StopPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        StopPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
