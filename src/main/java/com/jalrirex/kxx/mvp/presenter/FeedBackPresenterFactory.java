/*
 * Produces FeedBackPresenter instances for a Dagger graph. Six providers are captured at
 * construction. Each get() resolves the FeedBackModel2 and FeedBackView providers to construct the
 * presenter. It then resolves the other four providers and passes them, in turn, to the static
 * inject methods of FeedBackPresenterMembersInjector before returning it. Because no instance is
 * kept, every get() gives a fresh presenter and calls each provider's get() once.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.FeedBackModel2;
import app.contract.FeedBackView;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackPresenterFactory implements Factory<FeedBackPresenter> {
    /**
     * Yields the FeedBackModel2 used as newInstance's first argument. The field after it yields
     * the FeedBackView used as the second.
     */
    private final Provider<FeedBackModel2> viewProvider;
    private final Provider<FeedBackView> modelProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public FeedBackPresenterFactory(Provider<FeedBackModel2> viewProvider,
                                             Provider<FeedBackView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
     * Mirrors the constructor. The providers are only stored here, and none of them is resolved
     * until get() is called.
     */
    public static FeedBackPresenterFactory create(Provider<FeedBackModel2> viewProvider,
                                                       Provider<FeedBackView> modelProvider,
                                                       Provider<RxErrorHandler> errorHandlerProvider,
                                                       Provider<Application> applicationProvider,
                                                       Provider<ImageLoader> imageLoaderProvider,
                                                       Provider<AppManager> appManagerProvider) {
        return new FeedBackPresenterFactory(
                viewProvider,
                modelProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Creates the presenter from the two constructor dependencies alone. The four member
     * injections that get() adds are not applied here.
     */
    public static FeedBackPresenter newInstance(FeedBackModel2 viewProvider, FeedBackView modelProvider) {
        return new FeedBackPresenter(viewProvider, modelProvider);
    }

    @Override
    public FeedBackPresenter get() {
        // Model and view come first because the presenter cannot be constructed without them. The
        // injections that follow operate on this instance.
        FeedBackPresenter instance = newInstance(viewProvider.get(),modelProvider.get());
        // Order of injection: error handler, Application, ImageLoader through injectAppManager,
        // then AppManager through injectUtil. Each value is resolved just before it is injected.
        FeedBackPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        FeedBackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        FeedBackPresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
        FeedBackPresenterMembersInjector.injectUtil(instance, appManagerProvider.get());
        return instance;
    }

}
