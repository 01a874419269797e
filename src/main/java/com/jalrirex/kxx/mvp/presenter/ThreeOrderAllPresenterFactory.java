/*
 * Supplies a new ThreeOrderAllPresenter each time get is called. Construction and field injection
 * are separate steps: newInstance needs only the model and the view, and the four remaining
 * providers are consulted afterwards. A presenter obtained through newInstance alone therefore has
 * those fields unset. The factory holds the providers and nothing else, so one instance can serve
 * any number of get calls.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.OrderStatusView;
import app.contract.ThirdPartyDetailModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ThreeOrderAllPresenter from its model and view, then sets its error handler,
 * application, image loader and app manager through ThreeOrderAllPresenterInjector.
 */
public final class ThreeOrderAllPresenterFactory implements Factory<ThreeOrderAllPresenter> {
  private final Provider<ThirdPartyDetailModel> modelProvider;
  private final Provider<OrderStatusView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ThreeOrderAllPresenterFactory(
      Provider<ThirdPartyDetailModel> modelProvider,
      Provider<OrderStatusView> viewProvider,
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
  public ThreeOrderAllPresenter get() {
    // modelProvider is evaluated before viewProvider, left to right; an exception from either
    // aborts before the injector is reached.
    ThreeOrderAllPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The injector calls follow construction; if a provider throws partway through, the partly
    // injected presenter is never returned.
    ThreeOrderAllPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ThreeOrderAllPresenterInjector.injectApplication(instance, applicationProvider.get());
    ThreeOrderAllPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ThreeOrderAllPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static ThreeOrderAllPresenterFactory create(
      Provider<ThirdPartyDetailModel> modelProvider,
      Provider<OrderStatusView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ThreeOrderAllPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * No provider is involved; the caller supplies both constructor arguments.
   */
  public static ThreeOrderAllPresenter newInstance(ThirdPartyDetailModel model,
      OrderStatusView view) {
    return new ThreeOrderAllPresenter(model, view);
  }
}
