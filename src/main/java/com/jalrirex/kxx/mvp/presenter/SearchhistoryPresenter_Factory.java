/*
 * Supplies SearchhistoryPresenter objects. get() pulls a SearchHistoryModel and a SearchResultView
 * from their providers and builds the presenter. It then passes the RxErrorHandler, Application,
 * ImageLoader and AppManager to SearchhistoryPresenterInjector one by one before returning it. All
 * six providers are fixed at creation through the constructor or create, and each get() makes a
 * new presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.SearchHistoryModel;
import app.contract.SearchResultView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class SearchhistoryPresenter_Factory implements Factory<SearchhistoryPresenter> {
    private final Provider<SearchHistoryModel> modelProvider;

    /**
     * Supplies the SearchResultView given to the constructor as the view.
     */
    private final Provider<SearchResultView> secondModelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public SearchhistoryPresenter_Factory(
            Provider<SearchHistoryModel> modelProvider,
            Provider<SearchResultView> secondModelProvider,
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

    /**
     * Static counterpart of the constructor, with the same parameter order.
     */
    public static SearchhistoryPresenter_Factory create(
            Provider<SearchHistoryModel> modelProvider,
            Provider<SearchResultView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new SearchhistoryPresenter_Factory(
                modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Direct construction with no providers and no injection. The four injected values stay as the
     * constructor leaves them.
     */
    public static SearchhistoryPresenter newPresenter(SearchHistoryModel model,
            SearchResultView view) {
        return new SearchhistoryPresenter(model, view);
    }

    @Override
    public SearchhistoryPresenter get() {
        // Each call resolves the providers anew, so sharing of model or view across presenters
        // depends on the providers' bindings.
        SearchhistoryPresenter instance =
                newPresenter(modelProvider.get(), secondModelProvider.get());
        // Injection follows construction, so the presenter's constructor runs before these four
        // values are supplied.
        SearchhistoryPresenterInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        SearchhistoryPresenterInjector.injectApplication(instance, applicationProvider.get());
        SearchhistoryPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SearchhistoryPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
