/*
 * Builds ApplyForPresenter objects for Dagger. The presenter's constructor receives only the model
 * and the view. The other four dependencies are written into the new object afterwards through
 * ApplyForPresenterInjector. The constructor and create only store six Provider handles, and
 * nothing is resolved until get runs. Each get call asks every provider once, so whether the
 * model, view or services are shared between presenters is decided by those providers, not here.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ApplyModel;
import app.contract.ApplyView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class ApplyForPresenterFactory implements Factory<ApplyForPresenter> {

    /**
     * Providers are kept unresolved so each dependency is looked up per get call rather than once
     * when the factory is made.
     */
    private final Provider<ApplyModel> firstModelProvider;
    private final Provider<ApplyView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ApplyForPresenterFactory(Provider<ApplyModel> firstModelProvider, Provider<ApplyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.firstModelProvider = firstModelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Only forwards to the constructor without checks; a null provider shows up later as a
     * NullPointerException inside get.
     */
    public static ApplyForPresenterFactory create(Provider<ApplyModel> firstModelProvider, Provider<ApplyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ApplyForPresenterFactory(
                firstModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The result has only its constructor arguments; error handler, application, image loader and
     * app manager are still unset unless the caller injects them.
     */
    public static ApplyForPresenter newInstance(ApplyModel firstModel, ApplyView view) {
        return new ApplyForPresenter(firstModel, view);
    }

    @Override
    public ApplyForPresenter get() {
        // Model and view are resolved first because the presenter cannot exist without them; field
        // injection can only follow construction.
        ApplyForPresenter instance = newInstance(firstModelProvider.get(), viewProvider.get());
        // The constructor runs before these assignments, so it cannot use any of the four injected
        // fields.
        ApplyForPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
        ApplyForPresenterInjector.setApplication(instance, applicationProvider.get());
        ApplyForPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
        ApplyForPresenterInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
