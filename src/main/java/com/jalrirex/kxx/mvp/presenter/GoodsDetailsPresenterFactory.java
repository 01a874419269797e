/*
 * Builds GoodsDetailsPresenter objects from a ProductDetailModel and a ProductDetailView, then
 * passes four more provided values to static methods of GoodsDetailsPresenterInjector. The six
 * providers are fixed when the factory is made and read only inside get, once each per call, in a
 * set order: model, view, error handler, application, image loader, app manager. create returns
 * the same kind of factory statically. newInstance makes a bare presenter without providers or the
 * injector.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ProductDetailModel;
import app.contract.ProductDetailView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates GoodsDetailsPresenter objects: model and view go through the constructor, while the error
 * handler, application, image loader and app manager are set afterwards.
 */
public final class GoodsDetailsPresenterFactory implements Factory<GoodsDetailsPresenter> {
  /**
   * First constructor argument. Its type has to match GoodsDetailsPresenter's constructor, so
   * changing it also means changing the constructor, create and newInstance here.
   */
  private final Provider<ProductDetailModel> modelProvider;

  private final Provider<ProductDetailView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GoodsDetailsPresenterFactory(
      Provider<ProductDetailModel> modelProvider,
      Provider<ProductDetailView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GoodsDetailsPresenter get() {
    // A new presenter on every call; the fields are set after the constructor has run.
    GoodsDetailsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The injector calls run in this fixed order, each with a value fetched just before it. A
    // provider that throws stops get, so no partly filled presenter is returned.
    GoodsDetailsPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    GoodsDetailsPresenterInjector.injectApplication(instance, applicationProvider.get());
    GoodsDetailsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GoodsDetailsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static route to a factory with the same six providers; the providers are only read later, in
   * get.
   */
  public static GoodsDetailsPresenterFactory create(
      Provider<ProductDetailModel> modelProvider,
      Provider<ProductDetailView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GoodsDetailsPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds the presenter from a given model and view only. The error handler, application, image
   * loader and app manager stay unset.
   */
  public static GoodsDetailsPresenter newInstance(ProductDetailModel model, ProductDetailView view) {
    return new GoodsDetailsPresenter(model, view);
  }
}
