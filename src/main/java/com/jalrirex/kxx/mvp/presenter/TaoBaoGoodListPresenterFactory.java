/*
 * Creates TaoBaoGoodListPresenter objects for Dagger. The model and view go into the constructor.
 * The error handler, application, image loader and app manager are then written into the new
 * object through TaoBaoGoodListPresenterInjector. Six providers are captured at construction or
 * through create and are consulted only inside get. Each call resolves every provider once and
 * returns a new presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jalrirex.kxx.mvp.model.TaoBaoGoodListModel;
import contract.TaoBaoGoodListView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class TaoBaoGoodListPresenterFactory implements Factory<TaoBaoGoodListPresenter> {

    /**
     * Kept as a provider so the model is fetched per presenter, not once per factory.
     */
    private final Provider<TaoBaoGoodListModel> firstModelProvider;
    private final Provider<TaoBaoGoodListView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public TaoBaoGoodListPresenterFactory(Provider<TaoBaoGoodListModel> firstModelProvider, Provider<TaoBaoGoodListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.firstModelProvider = firstModelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static alias for the constructor with identical argument order; there is no validation here.
     */
    public static TaoBaoGoodListPresenterFactory create(Provider<TaoBaoGoodListModel> firstModelProvider, Provider<TaoBaoGoodListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new TaoBaoGoodListPresenterFactory(
                firstModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The returned presenter has its model and view but none of the four field-injected
     * dependencies.
     */
    public static TaoBaoGoodListPresenter newInstance(TaoBaoGoodListModel firstModel, TaoBaoGoodListView view) {
        return new TaoBaoGoodListPresenter(firstModel, view);
    }

    @Override
    public TaoBaoGoodListPresenter get() {
        // Resolution order is model, then view, then the four injected values; the constructor
        // needs the first two before anything else.
        TaoBaoGoodListPresenter instance = newInstance(firstModelProvider.get(), viewProvider.get());
        // Field injection follows construction, so the constructor cannot use these fields.
        TaoBaoGoodListPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
        TaoBaoGoodListPresenterInjector.setApplication(instance, applicationProvider.get());
        TaoBaoGoodListPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
        TaoBaoGoodListPresenterInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
