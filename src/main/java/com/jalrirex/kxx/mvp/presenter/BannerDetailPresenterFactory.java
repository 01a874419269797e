/*
 * Creates BannerDetailPresenter instances on demand. Six providers are stored at construction.
 * get() resolves the SimpleModel and BannerDetailView for the constructor, then resolves the error
 * handler, application, image loader and app manager and writes them in through
 * BannerDetailPresenterInjector. Nothing is fetched from a provider before get() is called.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.SimpleModel;
import app.contract.BannerDetailView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class BannerDetailPresenterFactory implements Factory<BannerDetailPresenter> {
  /**
   * Source of the first constructor argument; secondModelProvider below yields the
   * BannerDetailView.
   */
  private final Provider<SimpleModel> modelProvider;

  private final Provider<BannerDetailView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BannerDetailPresenterFactory(
      Provider<SimpleModel> modelProvider,
      Provider<BannerDetailView> secondModelProvider,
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

  public static BannerDetailPresenterFactory create(
      Provider<SimpleModel> modelProvider,
      Provider<BannerDetailView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same as calling the constructor; gives callers a static way to build the factory from the
    // six providers.
    return new BannerDetailPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static BannerDetailPresenter newInstance(SimpleModel simpleModel,
      BannerDetailView view) {
    // Builds a presenter from its two constructor arguments only, with the four member fields
    // still unset.
    return new BannerDetailPresenter(simpleModel, view);
  }

  @Override
  public BannerDetailPresenter get() {
    // A fresh presenter is built on every get(); the factory itself never caches one.
    BannerDetailPresenter presenter = newInstance(modelProvider.get(), secondModelProvider.get());
    // Member injection runs after the constructor returns, so the constructor cannot see these
    // four values.
    BannerDetailPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    BannerDetailPresenterInjector.injectApplication(presenter, applicationProvider.get());
    BannerDetailPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    BannerDetailPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }
}
