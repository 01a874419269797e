/*
 * Builds DiscountsPresenter objects from a ProductCartModel and a ProductCartView, then gives an
 * error handler, application, image loader and app manager to DiscountsPresenterInjector, which
 * assigns each one to a presenter field. The providers are stored when the factory is made and
 * read only in get, each once per call. create returns an identical factory through a static call.
 * newInstance builds a bare presenter from a given model and view without calling any provider or
 * the injector.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ProductCartModel;
import app.contract.ProductCartView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a DiscountsPresenter from its model and view, then sets its error handler, application,
 * image loader and app manager through DiscountsPresenterInjector.
 */
public final class DiscountsPresenterFactory implements Factory<DiscountsPresenter> {
  /**
   * Model and view are read first, model before view, since both are constructor arguments and
   * must exist before any field can be set.
   */
  private final Provider<ProductCartModel> modelProvider;
  private final Provider<ProductCartView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public DiscountsPresenterFactory(
      Provider<ProductCartModel> modelProvider,
      Provider<ProductCartView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DiscountsPresenter get() {
    DiscountsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Through DiscountsPresenterInjector these four calls write four separate fields
    // (errorHandler, application, cacheManager, dataCache), so none overwrites another. A provider
    // that throws stops get before the remaining calls.
    DiscountsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DiscountsPresenterInjector.injectApplication(instance, applicationProvider.get());
    DiscountsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DiscountsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static route to a factory with the same six providers; nothing is called until get.
   */
  public static DiscountsPresenterFactory create(
      Provider<ProductCartModel> modelProvider,
      Provider<ProductCartView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DiscountsPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * The result has only its model and view. The four injected fields are left for the caller.
   */
  public static DiscountsPresenter newInstance(ProductCartModel model, ProductCartView view) {
    return new DiscountsPresenter(model, view);
  }
}
