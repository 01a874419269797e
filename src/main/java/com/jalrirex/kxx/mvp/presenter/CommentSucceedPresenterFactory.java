/*
 * Produces CommentSucceedPresenter objects for Dagger, each constructed from a RecommendModel3 and
 * a RecommendView3 taken from providers. After construction, get() fetches an error handler, the
 * Application, an image loader and an AppManager, and passes them through
 * CommentSucceedPresenterInjector to set the presenter's fields. create() is a static twin of the
 * constructor, and newInstance() skips the field injection.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.RecommendModel3;
import app.contract.RecommendView3;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class CommentSucceedPresenterFactory implements dagger.internal.Factory<CommentSucceedPresenter> {
  /**
   * Each provider is stored, not called, when the factory is constructed; resolution happens only
   * inside get().
   */
  private final Provider<RecommendModel3> modelProvider;

  private final Provider<RecommendView3> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommentSucceedPresenterFactory(Provider<RecommendModel3> modelProvider,
      Provider<RecommendView3> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public CommentSucceedPresenter get() {
    // No instance is cached here, so each get() call yields a separate presenter and runs all six
    // provider lookups again.
    CommentSucceedPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    CommentSucceedPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CommentSucceedPresenterInjector.injectApplication(instance, applicationProvider.get());
    CommentSucceedPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommentSucceedPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CommentSucceedPresenterFactory create(Provider<RecommendModel3> modelProvider,
      Provider<RecommendView3> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Equivalent to calling the constructor with the same six providers in the same positions.
    return new CommentSucceedPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only the two constructor arguments are applied, and the four injector-set fields are left for
   * the caller.
   */
  public static CommentSucceedPresenter newInstance(RecommendModel3 model, RecommendView3 view) {
    return new CommentSucceedPresenter(model, view);
  }
}
