package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.RecommendModel3;
import app.contract.RecommendView3;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import n5.a_2;
import w3.e_2;

/**
 * Factory for CommentSucceedPresenter. The model and view are constructor arguments, and the
 * remaining four dependencies are written as fields after construction.
 */
public final class CommentSucceedPresenterFactory implements l5.b_2<CommentSucceedPresenter> {
  private final a_2<RecommendModel3> modelProvider;

  private final a_2<RecommendView3> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<t3.b_2> imageLoaderProvider;

  private final a_2<e_2> appManagerProvider;

  public CommentSucceedPresenterFactory(a_2<RecommendModel3> modelProvider,
      a_2<RecommendView3> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public CommentSucceedPresenter get() {
    // Each call here invokes get() once on each of the six providers, in the order written.
    CommentSucceedPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // These writes come after the constructor has returned, so the constructor never sees these
    // values.
    CommentSucceedPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CommentSucceedPresenterInjector.injectApplication(instance, applicationProvider.get());
    CommentSucceedPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommentSucceedPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CommentSucceedPresenterFactory create(a_2<RecommendModel3> modelProvider,
      a_2<RecommendView3> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<t3.b_2> imageLoaderProvider,
      a_2<e_2> appManagerProvider) {
    // The argument order must match the constructor's: model, view, error handler, application,
    // image loader, app manager.
    return new CommentSucceedPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The presenter is built without field injection, so the four fields stay as the presenter
   * itself initialises them.
   */
  public static CommentSucceedPresenter newInstance(RecommendModel3 model, RecommendView3 view) {
    return new CommentSucceedPresenter(model, view);
  }
}
