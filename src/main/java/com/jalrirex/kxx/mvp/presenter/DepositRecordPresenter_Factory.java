/*
 * Supplies DepositRecordPresenter instances. get() asks the model and view providers for a
 * WithdrawRecordModel and a WithdrawRecordView and constructs the presenter with them. It then
 * fetches the RxErrorHandler, Application, ImageLoader and AppManager and passes each through
 * DepositRecordPresenterInjector before returning the presenter. The providers are fixed once in
 * the constructor and shared by every later get(), and every call returns a new presenter object.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.WithdrawRecordModel;
import app.contract.WithdrawRecordView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class DepositRecordPresenter_Factory implements Factory<DepositRecordPresenter> {
    private final Provider<WithdrawRecordModel> modelProvider;

    /**
     * Holds the view provider. Its value becomes the second constructor argument, not a model.
     */
    private final Provider<WithdrawRecordView> secondModelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the six providers without calling them, so no dependency is resolved until get() runs,
     * and nulls are not rejected here.
     */
    public DepositRecordPresenter_Factory(
            Provider<WithdrawRecordModel> modelProvider,
            Provider<WithdrawRecordView> secondModelProvider,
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
     * Static entry point equivalent to the constructor, taking the providers in the same order.
     */
    public static DepositRecordPresenter_Factory create(
            Provider<WithdrawRecordModel> modelProvider,
            Provider<WithdrawRecordView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new DepositRecordPresenter_Factory(
                modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static DepositRecordPresenter newPresenter(WithdrawRecordModel model, WithdrawRecordView view) {
        return new DepositRecordPresenter(model, view);
    }

    @Override
    public DepositRecordPresenter get() {
        DepositRecordPresenter instance =
                newPresenter(modelProvider.get(), secondModelProvider.get());
        // Runs only after the constructor returns, so the presenter's constructor body sees none
        // of these four values from this factory.
        DepositRecordPresenterInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        DepositRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
        DepositRecordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        DepositRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
