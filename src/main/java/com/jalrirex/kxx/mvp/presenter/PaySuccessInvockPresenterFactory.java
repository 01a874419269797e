/*
 * Assembles PaySuccessInvockPresenter objects from six providers held as final fields. Nothing is
 * read from them until get(), which constructs the presenter from the ExemptionOrderModel and
 * ExemptionOrderView and then lets the injector fill in the rest. No presenter is cached, so each
 * call returns a new one.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ExemptionOrderModel;
import app.contract.ExemptionOrderView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PaySuccessInvockPresenter from its model and view, then sets its error handler,
 * application, image loader and app manager through PaySuccessInvockPresenterInjector.
 */
public final class PaySuccessInvockPresenterFactory implements Factory<PaySuccessInvockPresenter> {
  /**
   * Providers are held rather than their values, so each get() asks them afresh; whether two
   * presenters share a dependency is up to the provider.
   */
  private final Provider<ExemptionOrderModel> modelProvider;
  private final Provider<ExemptionOrderView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public PaySuccessInvockPresenterFactory(
      Provider<ExemptionOrderModel> modelProvider,
      Provider<ExemptionOrderView> viewProvider,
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
  public PaySuccessInvockPresenter get() {
    // Java evaluates arguments left to right, so the model provider is queried before the view
    // provider, and both are queried before any injected field.
    PaySuccessInvockPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // If any provider throws from here on, get() ends with that exception and the partly
    // initialised presenter is discarded.
    PaySuccessInvockPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PaySuccessInvockPresenterInjector.injectApplication(instance, applicationProvider.get());
    PaySuccessInvockPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PaySuccessInvockPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor, with no extra checks.
   */
  public static PaySuccessInvockPresenterFactory create(
      Provider<ExemptionOrderModel> modelProvider,
      Provider<ExemptionOrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PaySuccessInvockPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only the constructor runs here; the four dependencies that get() adds are not set.
   */
  public static PaySuccessInvockPresenter newInstance(ExemptionOrderModel model,
      ExemptionOrderView view) {
    return new PaySuccessInvockPresenter(model, view);
  }
}
