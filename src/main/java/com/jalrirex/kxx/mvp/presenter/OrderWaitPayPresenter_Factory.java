/*
 * Creates OrderWaitPayPresenter objects wired to a PayModel and an OrderPayView2. The constructor
 * or create stores six providers. get() resolves the first two to construct the presenter and the
 * other four to pass, one at a time, to OrderWaitPayPresenterInjector. It returns the presenter
 * once all four calls return.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PayModel;
import app.contract.OrderPayView2;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class OrderWaitPayPresenter_Factory implements Factory<OrderWaitPayPresenter> {
    private final Provider<PayModel> modelProvider;

    /**
     * Supplies the OrderPayView2 used as the presenter's view argument.
     */
    private final Provider<OrderPayView2> secondModelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores references only and resolves no dependency here. Null providers are accepted until
     * get() dereferences them.
     */
    public OrderWaitPayPresenter_Factory(
            Provider<PayModel> modelProvider,
            Provider<OrderPayView2> secondModelProvider,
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

    public static OrderWaitPayPresenter_Factory create(
            Provider<PayModel> modelProvider,
            Provider<OrderPayView2> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new OrderWaitPayPresenter_Factory(
                modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Skips the providers and the injector, so the returned presenter carries only the model and
     * view from this call.
     */
    public static OrderWaitPayPresenter newPresenter(PayModel model, OrderPayView2 view) {
        return new OrderWaitPayPresenter(model, view);
    }

    @Override
    public OrderWaitPayPresenter get() {
        OrderWaitPayPresenter instance =
                newPresenter(modelProvider.get(), secondModelProvider.get());
        // The order is error handler, Application, ImageLoader, AppManager. A throwing provider
        // stops get(), and the partly set presenter is never returned.
        OrderWaitPayPresenterInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        OrderWaitPayPresenterInjector.injectApplication(instance, applicationProvider.get());
        OrderWaitPayPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        OrderWaitPayPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
