package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.BaseView;
import app.contract.EmptyContractModel;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import n5.a_2;
import w3.e_2;

/**
 * Nothing is cached here, so every get() returns a distinct ZoomImagePresenter.
 */
public final class ZoomImagePresenterFactory implements l5.b_2<ZoomImagePresenter> {
  private final a_2<EmptyContractModel> modelProvider;

  private final a_2<BaseView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<t3.b_2> imageLoaderProvider;

  private final a_2<e_2> appManagerProvider;

  public ZoomImagePresenterFactory(a_2<EmptyContractModel> modelProvider,
      a_2<BaseView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public ZoomImagePresenter get() {
    // Model and view are set by the constructor, before the fields below. The constructor
    // therefore cannot use the error handler, application, image loader or app manager.
    ZoomImagePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The fields are assigned in this fixed order. An exception from any remaining get() discards
    // the instance.
    ZoomImagePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ZoomImagePresenterInjector.injectApplication(instance, applicationProvider.get());
    ZoomImagePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ZoomImagePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ZoomImagePresenterFactory create(a_2<EmptyContractModel> modelProvider,
      a_2<BaseView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<t3.b_2> imageLoaderProvider,
      a_2<e_2> appManagerProvider) {
    return new ZoomImagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * This skips all four injector calls, and those fields keep whatever the presenter gives them
   * itself.
   */
  public static ZoomImagePresenter newInstance(EmptyContractModel model, BaseView view) {
    return new ZoomImagePresenter(model, view);
  }
}
