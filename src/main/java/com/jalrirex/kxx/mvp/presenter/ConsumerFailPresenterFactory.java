/*
 * Creates ConsumerFailPresenter instances for a Dagger graph. The constructor keeps six providers.
 * On every get() it resolves the ConsumerFailModel2 and ConsumerFailView providers to build the
 * presenter. It then feeds the remaining four resolved values, one by one, into the static inject
 * methods of ConsumerFailPresenterMembersInjector and returns the result. There is no caching, so
 * each get() returns a new presenter and resolves every provider exactly once.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ConsumerFailModel2;
import app.contract.ConsumerFailView;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConsumerFailPresenterFactory implements Factory<ConsumerFailPresenter> {
    /**
     * Resolves to the ConsumerFailModel2 that newInstance takes first. The next field resolves to
     * the ConsumerFailView that it takes second.
     */
    private final Provider<ConsumerFailModel2> viewProvider;
    private final Provider<ConsumerFailView> modelProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ConsumerFailPresenterFactory(Provider<ConsumerFailModel2> viewProvider,
                                    Provider<ConsumerFailView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
                                    Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
                                    Provider<AppManager> appManagerProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static equivalent of the constructor. It stores the providers without calling them, so
     * building the factory resolves nothing.
     */
    public static ConsumerFailPresenterFactory create(Provider<ConsumerFailModel2> viewProvider,
                                             Provider<ConsumerFailView> modelProvider,
                                             Provider<RxErrorHandler> errorHandlerProvider,
                                             Provider<Application> applicationProvider,
                                             Provider<ImageLoader> imageLoaderProvider,
                                             Provider<AppManager> appManagerProvider) {
        return new ConsumerFailPresenterFactory(
                viewProvider,
                modelProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Constructor-only creation. The result has none of the error handler, Application,
     * ImageLoader or AppManager injections that get() performs after calling this.
     */
    public static ConsumerFailPresenter newInstance(ConsumerFailModel2 viewProvider, ConsumerFailView modelProvider) {
        return new ConsumerFailPresenter(viewProvider, modelProvider);
    }

    @Override
    public ConsumerFailPresenter get() {
        // Both constructor arguments must be resolved before anything else, since the member
        // injections need the built instance.
        ConsumerFailPresenter instance = newInstance(viewProvider.get(),modelProvider.get());
        // The four injections run in a fixed order: error handler, Application, ImageLoader via
        // injectAppManager, AppManager via injectUtil. Each provider is resolved right before its
        // own inject call.
        ConsumerFailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ConsumerFailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ConsumerFailPresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
        ConsumerFailPresenterMembersInjector.injectUtil(instance, appManagerProvider.get());
        return instance;
    }

}
