package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ContractPageModel;
import app.contract.ContractPageView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import n5.a_2;
import w3.e_2;

/**
 * Creates IntoEquityPresenter from a ContractPageModel and a ContractPageView, then assigns four
 * further fields through IntoEquityPresenterInjector.
 */
public final class IntoEquityPresenterFactory implements l5.b_2<IntoEquityPresenter> {
  private final a_2<ContractPageModel> modelProvider;

  private final a_2<ContractPageView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<t3.b_2> imageLoaderProvider;

  private final a_2<e_2> appManagerProvider;

  public IntoEquityPresenterFactory(a_2<ContractPageModel> modelProvider,
      a_2<ContractPageView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<t3.b_2> imageLoaderProvider,
      a_2<e_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public IntoEquityPresenter get() {
    // Each get() builds a fresh instance. Model and view are the only values available inside the
    // constructor.
    IntoEquityPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The remaining fields are filled in this order. A throwing get() stops the sequence and the
    // instance is never returned.
    IntoEquityPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    IntoEquityPresenterInjector.injectApplication(instance, applicationProvider.get());
    IntoEquityPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    IntoEquityPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static IntoEquityPresenterFactory create(a_2<ContractPageModel> modelProvider,
      a_2<ContractPageView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<t3.b_2> imageLoaderProvider,
      a_2<e_2> appManagerProvider) {
    // The parameter order is identical to the constructor's.
    return new IntoEquityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructor only; the four injector writes are not made.
   */
  public static IntoEquityPresenter newInstance(ContractPageModel model, ContractPageView view) {
    return new IntoEquityPresenter(model, view);
  }
}
