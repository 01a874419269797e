/*
 * Builds PddSearchResultPresenter instances under Dagger's Factory contract. Each get() resolves a
 * PddSearchModel2 and a PddSearchView and constructs the presenter with them. It then hands the
 * RxErrorHandler, Application, ImageLoader and AppManager to PddSearchResultPresenterInjector.
 * Providers are stored once and read on every get(), and every call yields a separate presenter
 * object.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PddSearchModel2;
import app.contract.PddSearchView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class PddSearchResultPresenter_Factory implements Factory<PddSearchResultPresenter> {
    private final Provider<PddSearchModel2> modelProvider;

    /**
     * Supplies the PddSearchView, which get() passes as the constructor's second argument.
     */
    private final Provider<PddSearchView> secondModelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Saves the providers without resolving them. A null one is not detected until get() reaches
     * it.
     */
    public PddSearchResultPresenter_Factory(
            Provider<PddSearchModel2> modelProvider,
            Provider<PddSearchView> secondModelProvider,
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

    public static PddSearchResultPresenter_Factory create(
            Provider<PddSearchModel2> modelProvider,
            Provider<PddSearchView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new PddSearchResultPresenter_Factory(
                modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns a presenter on which this call sets none of the four injected values.
     */
    public static PddSearchResultPresenter newPresenter(PddSearchModel2 model, PddSearchView view) {
        return new PddSearchResultPresenter(model, view);
    }

    @Override
    public PddSearchResultPresenter get() {
        // Model and view are fetched first because the instance must exist before any injector
        // call can target it.
        PddSearchResultPresenter instance =
                newPresenter(modelProvider.get(), secondModelProvider.get());
        PddSearchResultPresenterInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        PddSearchResultPresenterInjector.injectApplication(instance, applicationProvider.get());
        PddSearchResultPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PddSearchResultPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        // Reached only when every provider and injector call has returned normally.
        return instance;
    }
}
