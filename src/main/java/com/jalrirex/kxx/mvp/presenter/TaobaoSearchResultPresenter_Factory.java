/*
 * Produces TaobaoSearchResultPresenter objects under Dagger's Factory contract. get() resolves a
 * TaoBaoListModel and a TaoBaoListView and builds the presenter with them. It then sends the
 * RxErrorHandler, Application, ImageLoader and AppManager through
 * TaobaoSearchResultPresenterInjector, in that order, before returning it. The providers are
 * stored once and reused, while each get() creates a separate presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.TaoBaoListModel;
import app.contract.TaoBaoListView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class TaobaoSearchResultPresenter_Factory
        implements Factory<TaobaoSearchResultPresenter> {
    private final Provider<TaoBaoListModel> modelProvider;

    /**
     * Supplies the TaoBaoListView that becomes the constructor's view argument.
     */
    private final Provider<TaoBaoListView> secondModelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only keeps references and defers resolution to get(). A null provider throws
     * NullPointerException there rather than here.
     */
    public TaobaoSearchResultPresenter_Factory(
            Provider<TaoBaoListModel> modelProvider,
            Provider<TaoBaoListView> secondModelProvider,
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

    public static TaobaoSearchResultPresenter_Factory create(
            Provider<TaoBaoListModel> modelProvider,
            Provider<TaoBaoListView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new TaobaoSearchResultPresenter_Factory(
                modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructs with model and view alone. The injector is not called, so the error handler,
     * Application, ImageLoader and AppManager are not set here.
     */
    public static TaobaoSearchResultPresenter newPresenter(TaoBaoListModel model,
            TaoBaoListView view) {
        return new TaobaoSearchResultPresenter(model, view);
    }

    @Override
    public TaobaoSearchResultPresenter get() {
        // Model and view come first because the injector calls need an existing instance.
        TaobaoSearchResultPresenter instance =
                newPresenter(modelProvider.get(), secondModelProvider.get());
        TaobaoSearchResultPresenterInjector.injectRxErrorHandler(instance,
                errorHandlerProvider.get());
        TaobaoSearchResultPresenterInjector.injectApplication(instance, applicationProvider.get());
        TaobaoSearchResultPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        TaobaoSearchResultPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        // Returned only after all four injector calls complete.
        return instance;
    }
}
