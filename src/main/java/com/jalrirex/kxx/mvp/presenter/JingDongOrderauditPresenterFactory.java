/*
 * Builds JingDongOrderauditPresenter objects from a JingDongOrderauditModel and an
 * OrderDetailView3, then hands an error handler, application, image loader and app manager to
 * JingDongOrderauditPresenterInjector. The factory keeps its six providers from construction and
 * reads them only in get, each once per call, model and view first because the constructor needs
 * them. create returns an identical factory statically. newInstance makes a presenter from a given
 * model and view without calling any provider or the injector.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalrirex.kxx.mvp.model.JingDongOrderauditModel;
import app.contract.OrderDetailView3;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a JingDongOrderauditPresenter from its model and view, then sets its error handler,
 * application, image loader and app manager through JingDongOrderauditPresenterInjector.
 */
public final class JingDongOrderauditPresenterFactory
    implements Factory<JingDongOrderauditPresenter> {
  /**
   * The model and view types must match JingDongOrderauditPresenter's constructor parameters, so
   * changing either one means updating these fields, the constructor, create and newInstance.
   */
  private final Provider<JingDongOrderauditModel> modelProvider;
  private final Provider<OrderDetailView3> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public JingDongOrderauditPresenterFactory(
      Provider<JingDongOrderauditModel> modelProvider,
      Provider<OrderDetailView3> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public JingDongOrderauditPresenter get() {
    JingDongOrderauditPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The four injector calls follow construction in a fixed order, each with a freshly requested
    // value. If a provider fails, the later calls are skipped and get returns no presenter.
    JingDongOrderauditPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    JingDongOrderauditPresenterInjector.injectApplication(instance, applicationProvider.get());
    JingDongOrderauditPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    JingDongOrderauditPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static route to a factory holding these six providers; none of them is called here.
   */
  public static JingDongOrderauditPresenterFactory create(
      Provider<JingDongOrderauditModel> modelProvider,
      Provider<OrderDetailView3> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new JingDongOrderauditPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * The returned presenter has only its model and view. The four values get would pass to
   * JingDongOrderauditPresenterInjector are not set.
   */
  public static JingDongOrderauditPresenter newInstance(JingDongOrderauditModel model,
      OrderDetailView3 view) {
    return new JingDongOrderauditPresenter(model, view);
  }
}
