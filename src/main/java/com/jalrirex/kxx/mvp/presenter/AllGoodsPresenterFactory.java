/*
 * Supplies AllGoodsPresenter objects to Dagger through its Factory interface. The six providers
 * are stored when the factory is built and are not read until get(). get() then builds the
 * presenter from the model and view providers through newInstance and fills four more fields
 * through AllGoodsPresenterInjector. Every call returns a new presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.CartModel3;
import app.contract.ProductCollectView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

@SuppressWarnings("unchecked")
public final class AllGoodsPresenterFactory implements Factory<AllGoodsPresenter> {
  /**
   * The providers are kept unresolved, so each get() call asks every one of them again for a
   * value.
   */
  private final Provider<CartModel3> modelProvider;
  private final Provider<ProductCollectView> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without checking them. A null provider only shows up as a
   * NullPointerException once get() calls it.
   */
  public AllGoodsPresenterFactory(
      Provider<CartModel3> modelProvider,
      Provider<ProductCollectView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AllGoodsPresenterFactory create(
      Provider<CartModel3> modelProvider,
      Provider<ProductCollectView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AllGoodsPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Runs only the two-argument constructor. The error handler, application, image loader and app
   * manager are left for the caller to set.
   */
  public static AllGoodsPresenter newInstance(CartModel3 model, ProductCollectView repository) {
    return new AllGoodsPresenter(model, repository);
  }

  @Override
  public AllGoodsPresenter get() {
    AllGoodsPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    // These setters run after the constructor has returned, so the constructor cannot use these
    // fields. If a provider throws partway through, the half-filled instance is never returned.
    AllGoodsPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    AllGoodsPresenterInjector.setApplication(instance, applicationProvider.get());
    AllGoodsPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    AllGoodsPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
