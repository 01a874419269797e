/*
 * Makes MyCouponsPresenter instances for dependency injection. get() resolves a CouponModel and a
 * CouponListView and calls the presenter's two-argument constructor. It then passes the
 * RxErrorHandler, Application, ImageLoader and AppManager through MyCouponsPresenterInjector and
 * returns the presenter. The providers are captured once and reused, and each get() call creates a
 * new presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.CouponModel;
import app.contract.CouponListView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class MyCouponsPresenter_Factory implements Factory<MyCouponsPresenter> {
    private final Provider<CouponModel> modelProvider;

    /**
     * Provides the CouponListView handed to the constructor as its view argument.
     */
    private final Provider<CouponListView> secondModelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public MyCouponsPresenter_Factory(
            Provider<CouponModel> modelProvider,
            Provider<CouponListView> secondModelProvider,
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
     * Same as calling the constructor with the same six providers in the same order.
     */
    public static MyCouponsPresenter_Factory create(
            Provider<CouponModel> modelProvider,
            Provider<CouponListView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new MyCouponsPresenter_Factory(
                modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static MyCouponsPresenter newPresenter(CouponModel model, CouponListView view) {
        return new MyCouponsPresenter(model, view);
    }

    @Override
    public MyCouponsPresenter get() {
        // Every call queries the providers again. Whether the model or view is shared between
        // presenters depends on each provider's binding, not on this factory.
        MyCouponsPresenter instance =
                newPresenter(modelProvider.get(), secondModelProvider.get());
        // These calls follow construction, so the four values are absent while the presenter's
        // constructor runs.
        MyCouponsPresenterInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        MyCouponsPresenterInjector.injectApplication(instance, applicationProvider.get());
        MyCouponsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MyCouponsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
