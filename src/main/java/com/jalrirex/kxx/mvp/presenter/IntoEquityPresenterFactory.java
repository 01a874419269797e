/*
 * Builds IntoEquityPresenter objects for Dagger, each constructed from a ContractPageModel and a
 * ContractPageView drawn from providers. get() then passes an error handler, the Application, an
 * image loader and an AppManager to IntoEquityPresenterInjector, which stores them in the
 * presenter's fields. create() just forwards to the constructor, and newInstance() covers only the
 * construction step.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ContractPageModel;
import app.contract.ContractPageView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class IntoEquityPresenterFactory implements dagger.internal.Factory<IntoEquityPresenter> {
  /**
   * The six provider fields are final, so they are fixed at construction and never reassigned.
   */
  private final Provider<ContractPageModel> modelProvider;

  private final Provider<ContractPageView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IntoEquityPresenterFactory(Provider<ContractPageModel> modelProvider,
      Provider<ContractPageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public IntoEquityPresenter get() {
    // Each call makes a new presenter. The model provider is queried first, then the view, then
    // the four providers below in the order written.
    IntoEquityPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    IntoEquityPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    IntoEquityPresenterInjector.injectApplication(instance, applicationProvider.get());
    IntoEquityPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    IntoEquityPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static IntoEquityPresenterFactory create(Provider<ContractPageModel> modelProvider,
      Provider<ContractPageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IntoEquityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * No fields are injected here, so a caller that uses this instead of get() must apply
   * IntoEquityPresenterInjector itself to set the other four.
   */
  public static IntoEquityPresenter newInstance(ContractPageModel model, ContractPageView view) {
    return new IntoEquityPresenter(model, view);
  }
}
