/*
 * Produces PddListFragmentPresenter objects for Dagger. The model and view come in through the
 * presenter constructor. The error handler, application, image loader and app manager are then
 * assigned through PddListFragmentPresenterInjector. The six providers are captured once by the
 * constructor, or by create, which simply wraps it. They are queried again on every get call, so
 * each call builds a new presenter and asks each provider for a value afresh.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jalrirex.kxx.mvp.model.PddListFragmentModel;
import contract.PddListFragmentView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class PddListFragmentPresenterFactory implements Factory<PddListFragmentPresenter> {
    /**
     * Supplies the model; like the other providers here it is not touched until get is called.
     */
    private final Provider<PddListFragmentModel> firstModelProvider;

    private final Provider<PddListFragmentView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores providers only; no dependency is created here, so building the factory stays cheap
     * and cannot fail on a missing dependency.
     */
    public PddListFragmentPresenterFactory(Provider<PddListFragmentModel> firstModelProvider,
                                    Provider<PddListFragmentView> viewProvider,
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
    public PddListFragmentPresenter get() {
        // Construction needs model and view up front; the remaining four values can only be
        // attached once the object exists.
        PddListFragmentPresenter instance = newInstance(firstModelProvider.get(), viewProvider.get());
        // From here on the presenter exists but is partly filled; until the last setter returns,
        // some of the four fields are still unset.
        PddListFragmentPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
        PddListFragmentPresenterInjector.setApplication(instance, applicationProvider.get());
        PddListFragmentPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
        // After this line all four injected fields hold what their providers returned, including
        // null if a provider returned null.
        PddListFragmentPresenterInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Thin static wrapper over the constructor; it adds no validation, so a null provider is only
     * noticed when get calls it.
     */
    public static PddListFragmentPresenterFactory create(Provider<PddListFragmentModel> firstModelProvider,
                                                  Provider<PddListFragmentView> viewProvider,
                                                  Provider<RxErrorHandler> errorHandlerProvider,
                                                  Provider<Application> applicationProvider,
                                                  Provider<ImageLoader> imageLoaderProvider,
                                                  Provider<AppManager> appManagerProvider) {
        return new PddListFragmentPresenterFactory(firstModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns a presenter built from the two constructor arguments only, without field injection.
     */
    public static PddListFragmentPresenter newInstance(PddListFragmentModel firstModel, PddListFragmentView view) {
        return new PddListFragmentPresenter(firstModel, view);
    }
}
