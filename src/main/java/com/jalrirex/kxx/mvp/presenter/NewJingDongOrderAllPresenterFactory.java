/*
 * Creates NewJingDongOrderAllPresenter instances for Dagger in two stages. First, newInstance
 * calls the constructor with a model and a view. Second, get hands the half-built object to
 * NewJingDongOrderAllPresenterInjector, which fills the error handler, application, image loader
 * and app manager fields. The factory keeps six Provider handles set once in the constructor.
 * Every get call pulls a value from each of them, so the returned presenter is always a fresh
 * object even when its dependencies are shared.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jalrirex.kxx.mvp.model.NewJingDongOrderAllModel;
import contract.NewJingDongOrderAllView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class NewJingDongOrderAllPresenterFactory implements Factory<NewJingDongOrderAllPresenter> {

    /**
     * Final fields fix the set of providers for the factory's lifetime; only the values they hand
     * out can change between calls.
     */
    private final Provider<NewJingDongOrderAllModel> firstModelProvider;
    private final Provider<NewJingDongOrderAllView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public NewJingDongOrderAllPresenterFactory(Provider<NewJingDongOrderAllModel> firstModelProvider, Provider<NewJingDongOrderAllView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.firstModelProvider = firstModelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static creation route that does nothing beyond calling the constructor with the same six
     * providers in the same order.
     */
    public static NewJingDongOrderAllPresenterFactory create(Provider<NewJingDongOrderAllModel> firstModelProvider, Provider<NewJingDongOrderAllView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new NewJingDongOrderAllPresenterFactory(
                firstModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Usable without a factory, but the presenter it returns still lacks the four field-injected
     * dependencies.
     */
    public static NewJingDongOrderAllPresenter newInstance(NewJingDongOrderAllModel firstModel, NewJingDongOrderAllView view) {
        return new NewJingDongOrderAllPresenter(firstModel, view);
    }

    @Override
    public NewJingDongOrderAllPresenter get() {
        // Model is fetched before view, matching the constructor's parameter order; both must be
        // ready before any setter can run.
        NewJingDongOrderAllPresenter instance = newInstance(firstModelProvider.get(), viewProvider.get());
        // Setters run after construction, so code in the presenter's constructor must not depend
        // on these four fields.
        NewJingDongOrderAllPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
        NewJingDongOrderAllPresenterInjector.setApplication(instance, applicationProvider.get());
        NewJingDongOrderAllPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
        NewJingDongOrderAllPresenterInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
