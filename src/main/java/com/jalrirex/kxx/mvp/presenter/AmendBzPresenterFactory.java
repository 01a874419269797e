package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.CommonModel;
import app.contract.ReloadView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import n5.a_2;
import w3.e_2;

/**
 * Builds a new AmendBzPresenter on every get(). Model and view go into the constructor, and the
 * other four dependencies are assigned afterwards through AmendBzPresenterInjector.
 */
public final class AmendBzPresenterFactory implements l5.b_2<AmendBzPresenter> {
  private final a_2<CommonModel> modelProvider;

  private final a_2<ReloadView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<t3.b_2> imageLoaderProvider;

  private final a_2<e_2> appManagerProvider;

  public AmendBzPresenterFactory(a_2<CommonModel> modelProvider,
      a_2<ReloadView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public AmendBzPresenter get() {
    // The constructor receives only model and view. The four injected fields are not yet assigned
    // by this factory while it runs, so it must not read them.
    AmendBzPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // If any later get() throws, the half-filled instance is dropped and never returned.
    AmendBzPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AmendBzPresenterInjector.injectApplication(instance, applicationProvider.get());
    AmendBzPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AmendBzPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AmendBzPresenterFactory create(a_2<CommonModel> modelProvider,
      a_2<ReloadView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<t3.b_2> imageLoaderProvider,
      a_2<e_2> appManagerProvider) {
    return new AmendBzPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * This method only calls the constructor, so a presenter built this way gets none of the four
   * injected fields.
   */
  public static AmendBzPresenter newInstance(CommonModel model, ReloadView view) {
    return new AmendBzPresenter(model, view);
  }
}
