/*
 * Builds ChangeAddressPresenter objects under Dagger's Factory contract. The six providers are
 * kept at creation, and each get() pulls a ConfigModel and a StringResultView to call the
 * two-argument constructor. It then pulls the error handler, Application, ImageLoader and
 * AppManager and hands each to ChangeAddressPresenterInjector. Construction comes first and
 * injection after, so the presenter's constructor cannot rely on those four values from this
 * factory.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ConfigModel;
import app.contract.StringResultView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class ChangeAddressPresenter_Factory implements Factory<ChangeAddressPresenter> {
    private final Provider<ConfigModel> modelProvider;

    /**
     * Supplies the StringResultView that get() passes as the constructor's second argument.
     */
    private final Provider<StringResultView> secondModelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers and neither calls nor null-checks any of them. A null provider
     * therefore shows up as a NullPointerException on the first get().
     */
    public ChangeAddressPresenter_Factory(
            Provider<ConfigModel> modelProvider,
            Provider<StringResultView> secondModelProvider,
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

    public static ChangeAddressPresenter_Factory create(
            Provider<ConfigModel> modelProvider,
            Provider<StringResultView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ChangeAddressPresenter_Factory(
                modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds a bare presenter from model and view. A caller using this directly receives none of
     * the four injected values.
     */
    public static ChangeAddressPresenter newPresenter(ConfigModel model, StringResultView view) {
        return new ChangeAddressPresenter(model, view);
    }

    @Override
    public ChangeAddressPresenter get() {
        // The providers are queried afresh on every call, so whether two presenters share a model
        // or view depends on how those providers were bound.
        ChangeAddressPresenter instance =
                newPresenter(modelProvider.get(), secondModelProvider.get());
        ChangeAddressPresenterInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        ChangeAddressPresenterInjector.injectApplication(instance, applicationProvider.get());
        ChangeAddressPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ChangeAddressPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
