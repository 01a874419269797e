package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PddServiceModel;
import detail.JdContract.PddGoodDetailsModule;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import n5.a_2;
import w3.e_2;

/**
 * Creates PddGoodDetailsActivityPresenter. The view argument is typed PddGoodDetailsModule, and
 * four more dependencies are assigned after construction.
 */
public final class PddGoodDetailsActivityPresenterFactory implements l5.b_2<PddGoodDetailsActivityPresenter> {
  private final a_2<PddServiceModel> modelProvider;

  private final a_2<PddGoodDetailsModule> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<t3.b_2> imageLoaderProvider;

  private final a_2<e_2> appManagerProvider;

  public PddGoodDetailsActivityPresenterFactory(a_2<PddServiceModel> modelProvider,
      a_2<PddGoodDetailsModule> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public PddGoodDetailsActivityPresenter get() {
    // A new presenter is built per call. The constructor receives only the model and the
    // PddGoodDetailsModule value.
    PddGoodDetailsActivityPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Field injection comes strictly after construction. A get() that throws here means no
    // instance is returned.
    PddGoodDetailsActivityPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PddGoodDetailsActivityPresenterInjector.injectApplication(instance, applicationProvider.get());
    PddGoodDetailsActivityPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PddGoodDetailsActivityPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PddGoodDetailsActivityPresenterFactory create(
      a_2<PddServiceModel> modelProvider, a_2<PddGoodDetailsModule> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<t3.b_2> imageLoaderProvider, a_2<e_2> appManagerProvider) {
    // The argument order follows the constructor: model, view, error handler, application, image
    // loader, app manager.
    return new PddGoodDetailsActivityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructor only; the four injected fields are not written by this path.
   */
  public static PddGoodDetailsActivityPresenter newInstance(PddServiceModel model,
      PddGoodDetailsModule view) {
    return new PddGoodDetailsActivityPresenter(model, view);
  }
}
