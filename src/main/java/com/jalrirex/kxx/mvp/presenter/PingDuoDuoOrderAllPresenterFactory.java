/*
 * Produces PingDuoDuoOrderAllPresenter objects from six providers that are stored untouched until
 * get() runs. Each get() builds the presenter from the BlankModel and BlankView2, then passes four
 * more values to PingDuoDuoOrderAllPresenterInjector. There is no caching, so callers receive a
 * new presenter every time.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.BlankModel;
import app.contract.BlankView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PingDuoDuoOrderAllPresenter from its model and view, then sets its error handler,
 * application, image loader and app manager through PingDuoDuoOrderAllPresenterInjector.
 */
public final class PingDuoDuoOrderAllPresenterFactory
    implements Factory<PingDuoDuoOrderAllPresenter> {
  /**
   * The fields hold providers rather than values. A null provider is accepted by the constructor
   * and surfaces as a NullPointerException only when get() calls it.
   */
  private final Provider<BlankModel> modelProvider;
  private final Provider<BlankView2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public PingDuoDuoOrderAllPresenterFactory(
      Provider<BlankModel> modelProvider,
      Provider<BlankView2> viewProvider,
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
  public PingDuoDuoOrderAllPresenter get() {
    // The presenter's constructor runs before any injected field is written, so it sees none of
    // the error handler, application, image loader or app manager.
    PingDuoDuoOrderAllPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Providers are queried in the order of these calls; an exception from one stops get() before
    // the later fields are set.
    PingDuoDuoOrderAllPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PingDuoDuoOrderAllPresenterInjector.injectApplication(instance, applicationProvider.get());
    PingDuoDuoOrderAllPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PingDuoDuoOrderAllPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PingDuoDuoOrderAllPresenterFactory create(
      Provider<BlankModel> modelProvider,
      Provider<BlankView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PingDuoDuoOrderAllPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * A bare construction path: model and view only, with none of the four later dependencies set.
   */
  public static PingDuoDuoOrderAllPresenter newInstance(BlankModel model, BlankView2 view) {
    return new PingDuoDuoOrderAllPresenter(model, view);
  }
}
