package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ExclusiveLiveModel;
import app.contract.ExclusiveLiveView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import n5.a_2;
import w3.e_2;

/**
 * Creates ExclusiveUserPresenter from an ExclusiveLiveModel and an ExclusiveLiveView. The other
 * four dependencies are written after construction.
 */
public final class ExclusiveUserPresenterFactory implements l5.b_2<ExclusiveUserPresenter> {
  private final a_2<ExclusiveLiveModel> modelProvider;

  private final a_2<ExclusiveLiveView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<t3.b_2> imageLoaderProvider;

  private final a_2<e_2> appManagerProvider;

  public ExclusiveUserPresenterFactory(a_2<ExclusiveLiveModel> modelProvider,
      a_2<ExclusiveLiveView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public ExclusiveUserPresenter get() {
    // A new presenter is made per call. Its constructor sees only model and view, never the
    // injected fields.
    ExclusiveUserPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Injection follows construction, so if a get() throws from here on, no presenter is returned.
    ExclusiveUserPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ExclusiveUserPresenterInjector.injectApplication(instance, applicationProvider.get());
    ExclusiveUserPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ExclusiveUserPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ExclusiveUserPresenterFactory create(a_2<ExclusiveLiveModel> modelProvider,
      a_2<ExclusiveLiveView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<t3.b_2> imageLoaderProvider,
      a_2<e_2> appManagerProvider) {
    return new ExclusiveUserPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * This can be called directly, but then errorHandler, application, imageLoader and appManager
   * are not assigned by this code.
   */
  public static ExclusiveUserPresenter newInstance(ExclusiveLiveModel model, ExclusiveLiveView view) {
    return new ExclusiveUserPresenter(model, view);
  }
}
