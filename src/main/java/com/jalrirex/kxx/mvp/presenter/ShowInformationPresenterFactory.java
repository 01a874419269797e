/*
 * Builds ShowInformationPresenter objects for Dagger. Model and view go through the constructor.
 * Four more dependencies are assigned afterwards via ShowInformationPresenterInjector, whose error
 * handler setter writes a field named rxErrorHandler. The six providers are stored once and
 * resolved on every get call, one value each. A presenter obtained straight from newInstance
 * therefore differs from one obtained through get: it lacks those four assignments.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jalrirex.kxx.mvp.model.ShowInformationModel;
import contract.ShowInformationView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class ShowInformationPresenterFactory implements Factory<ShowInformationPresenter> {
    /**
     * Model supplier; stored now, resolved only when a presenter is requested.
     */
    private final Provider<ShowInformationModel> firstModelProvider;

    private final Provider<ShowInformationView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Constructor keeps the six providers as given; no value is resolved and nothing is checked
     * here.
     */
    public ShowInformationPresenterFactory(Provider<ShowInformationModel> firstModelProvider,
                                    Provider<ShowInformationView> viewProvider,
                                    Provider<RxErrorHandler> errorHandlerProvider,
                                    Provider<Application> applicationProvider,
                                    Provider<ImageLoader> imageLoaderProvider,
                                    Provider<AppManager> appManagerProvider) {
        this.firstModelProvider = firstModelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ShowInformationPresenter get() {
        // Model and view must be resolved first because they are constructor arguments; the other
        // four can only be written into an existing object.
        ShowInformationPresenter instance = newInstance(firstModelProvider.get(), viewProvider.get());
        // This stores into the presenter's rxErrorHandler field; renaming that field means
        // changing the injector as well.
        ShowInformationPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
        ShowInformationPresenterInjector.setApplication(instance, applicationProvider.get());
        ShowInformationPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
        // Once this returns, the four injected fields hold whatever their providers supplied, null
        // included.
        ShowInformationPresenterInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static convenience that calls the constructor with the same six providers and adds nothing
     * else.
     */
    public static ShowInformationPresenterFactory create(Provider<ShowInformationModel> firstModelProvider,
                                                  Provider<ShowInformationView> viewProvider,
                                                  Provider<RxErrorHandler> errorHandlerProvider,
                                                  Provider<Application> applicationProvider,
                                                  Provider<ImageLoader> imageLoaderProvider,
                                                  Provider<AppManager> appManagerProvider) {
        return new ShowInformationPresenterFactory(firstModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds a presenter from model and view only; callers bypassing get must inject the remaining
     * fields themselves.
     */
    public static ShowInformationPresenter newInstance(ShowInformationModel firstModel, ShowInformationView view) {
        return new ShowInformationPresenter(firstModel, view);
    }
}
