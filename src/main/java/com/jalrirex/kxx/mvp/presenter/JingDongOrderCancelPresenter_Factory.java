/*
 * Produces JingDongOrderCancelPresenter objects. Every get() builds a fresh presenter from a
 * JingDongOrderHistoryModel and a JdOrderView, then passes the RxErrorHandler, Application,
 * ImageLoader and AppManager to it through JingDongOrderCancelPresenterInjector. The six providers
 * are set once, in the constructor or via create, and read on every get(), so one factory can
 * yield many presenters with the same wiring.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.JingDongOrderHistoryModel;
import app.contract.JdOrderView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class JingDongOrderCancelPresenter_Factory
        implements Factory<JingDongOrderCancelPresenter> {
    private final Provider<JingDongOrderHistoryModel> modelProvider;

    /**
     * Supplies the JdOrderView, which get() passes as the presenter's second constructor argument.
     */
    private final Provider<JdOrderView> secondModelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * No provider is called or checked here. A null one fails with NullPointerException only when
     * get() reaches it.
     */
    public JingDongOrderCancelPresenter_Factory(
            Provider<JingDongOrderHistoryModel> modelProvider,
            Provider<JdOrderView> secondModelProvider,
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

    public static JingDongOrderCancelPresenter_Factory create(
            Provider<JingDongOrderHistoryModel> modelProvider,
            Provider<JdOrderView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new JingDongOrderCancelPresenter_Factory(
                modelProvider,
                secondModelProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Constructs the presenter alone and does not set the error handler, Application, ImageLoader
     * or AppManager.
     */
    public static JingDongOrderCancelPresenter newPresenter(JingDongOrderHistoryModel model,
            JdOrderView view) {
        return new JingDongOrderCancelPresenter(model, view);
    }

    @Override
    public JingDongOrderCancelPresenter get() {
        // Model and view are resolved first, in that order, because the constructor needs both
        // before any injection can target the instance.
        JingDongOrderCancelPresenter instance =
                newPresenter(modelProvider.get(), secondModelProvider.get());
        JingDongOrderCancelPresenterInjector.injectRxErrorHandler(instance,
                errorHandlerProvider.get());
        JingDongOrderCancelPresenterInjector.injectApplication(instance, applicationProvider.get());
        JingDongOrderCancelPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        JingDongOrderCancelPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        // The presenter is returned only after all four injector calls return normally.
        return instance;
    }
}
