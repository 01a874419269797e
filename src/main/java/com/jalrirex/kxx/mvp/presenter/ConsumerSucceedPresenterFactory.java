/*
 * Produces ConsumerSucceedPresenter objects. A RecommendModel and a RecommendView come from the
 * first two providers and go to the constructor. The error handler, application, image loader and
 * app manager are then fetched and written in through ConsumerSucceedPresenterInjector. Providers
 * are only held by the constructor and create, and each is queried once per get() call.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.RecommendModel;
import app.contract.RecommendView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class ConsumerSucceedPresenterFactory implements Factory<ConsumerSucceedPresenter> {
  /**
   * Feeds the constructor's first argument; secondModelProvider feeds the RecommendView.
   */
  private final Provider<RecommendModel> modelProvider;

  private final Provider<RecommendView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ConsumerSucceedPresenterFactory(
      Provider<RecommendModel> modelProvider,
      Provider<RecommendView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static ConsumerSucceedPresenterFactory create(
      Provider<RecommendModel> modelProvider,
      Provider<RecommendView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static wrapper around the constructor with the same argument order; no provider is queried
    // here.
    return new ConsumerSucceedPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ConsumerSucceedPresenter newInstance(RecommendModel recommendModel,
      RecommendView view) {
    // Builds with constructor arguments only; callers using this directly must set the four member
    // fields themselves.
    return new ConsumerSucceedPresenter(recommendModel, view);
  }

  @Override
  public ConsumerSucceedPresenter get() {
    // A new presenter per call; any sharing of model or view instances is decided by their
    // providers.
    ConsumerSucceedPresenter presenter = newInstance(modelProvider.get(), secondModelProvider.get());
    // These setters run after construction, so the constructor cannot use them; the image loader
    // is passed to injectUserManager and the app manager to injectNavigator.
    ConsumerSucceedPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    ConsumerSucceedPresenterInjector.injectApplication(presenter, applicationProvider.get());
    ConsumerSucceedPresenterInjector.injectUserManager(presenter, imageLoaderProvider.get());
    ConsumerSucceedPresenterInjector.injectNavigator(presenter, appManagerProvider.get());
    return presenter;
  }
}
