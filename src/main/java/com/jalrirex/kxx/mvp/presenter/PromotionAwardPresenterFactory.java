/*
 * Assembles PromotionAwardPresenter objects for Dagger. The model and view are passed to the
 * presenter constructor. The error handler, application, image loader and app manager are then set
 * on the new object through PromotionAwardPresenterInjector. The factory itself holds only six
 * Provider references given at construction or via create. All real lookups happen inside get,
 * once per provider per call, so each call yields a separate presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jalrirex.kxx.mvp.model.PromotionAwardModel;
import contract.PromotionAwardView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class PromotionAwardPresenterFactory implements Factory<PromotionAwardPresenter> {

    /**
     * Unresolved handles; resolving them here instead of in get would freeze one set of values for
     * every presenter built.
     */
    private final Provider<PromotionAwardModel> firstModelProvider;
    private final Provider<PromotionAwardView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public PromotionAwardPresenterFactory(Provider<PromotionAwardModel> firstModelProvider, Provider<PromotionAwardView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.firstModelProvider = firstModelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same effect as the constructor; it exists as a static entry point and performs no checks.
     */
    public static PromotionAwardPresenterFactory create(Provider<PromotionAwardModel> firstModelProvider, Provider<PromotionAwardView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new PromotionAwardPresenterFactory(
                firstModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor-only path: the four framework fields of the result stay unset.
     */
    public static PromotionAwardPresenter newInstance(PromotionAwardModel firstModel, PromotionAwardView view) {
        return new PromotionAwardPresenter(firstModel, view);
    }

    @Override
    public PromotionAwardPresenter get() {
        // Model and view must be resolved first since the constructor takes them; field injection
        // needs an existing instance.
        PromotionAwardPresenter instance = newInstance(firstModelProvider.get(), viewProvider.get());
        // Everything below is post-construction, so nothing in the presenter's constructor can
        // read these four fields yet.
        PromotionAwardPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
        PromotionAwardPresenterInjector.setApplication(instance, applicationProvider.get());
        PromotionAwardPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
        PromotionAwardPresenterInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
