/*
 * Builds BankCardPresenter objects for a Dagger graph. The six providers are stored when the
 * factory is made. Each get() call resolves the BankCardModel2 and BankCardView providers to
 * construct the presenter. It then resolves the other four providers and hands each value to a
 * static inject method of BankCardPresenterMembersInjector before returning the presenter. Nothing
 * is cached, so every get() builds a new presenter and calls each provider's get() once.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.BankCardModel2;
import app.contract.BankCardView;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BankCardPresenterFactory implements Factory<BankCardPresenter> {
    /**
     * Supplies the BankCardModel2, which newInstance takes as its first argument. The field below
     * supplies the BankCardView, which is the second argument.
     */
    private final Provider<BankCardModel2> viewProvider;
    private final Provider<BankCardView> modelProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public BankCardPresenterFactory(Provider<BankCardModel2> viewProvider,
                                    Provider<BankCardView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
     * Only wraps the providers and calls none of them, so no dependency is resolved until get()
     * runs.
     */
    public static BankCardPresenterFactory create(Provider<BankCardModel2> viewProvider,
                                             Provider<BankCardView> modelProvider,
                                             Provider<RxErrorHandler> errorHandlerProvider,
                                             Provider<Application> applicationProvider,
                                             Provider<ImageLoader> imageLoaderProvider,
                                             Provider<AppManager> appManagerProvider) {
        return new BankCardPresenterFactory(
                viewProvider,
                modelProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Builds the presenter from its two constructor dependencies only. A presenter made here lacks
     * the four member injections that get() applies afterwards.
     */
    public static BankCardPresenter newInstance(BankCardModel2 viewProvider, BankCardView modelProvider) {
        return new BankCardPresenter(viewProvider, modelProvider);
    }

    @Override
    public BankCardPresenter get() {
        // Model and view are resolved first because the constructor needs them. The member
        // injections below need the finished instance.
        BankCardPresenter instance = newInstance(viewProvider.get(),modelProvider.get());
        // Injection order is the error handler, then the Application, then the ImageLoader through
        // injectAppManager, then the AppManager through injectUtil. Each provider is resolved just
        // before its own inject call.
        BankCardPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BankCardPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        BankCardPresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
        BankCardPresenterMembersInjector.injectUtil(instance, appManagerProvider.get());
        return instance;
    }

}
