/*
 * Produces a new ShopFragmentPresenter on every get(), reading the six stored providers only at
 * that moment. The shop model and view go into the constructor, then ShopFragmentPresenterInjector
 * receives the remaining four values. Building the factory queries no provider, and nothing is
 * cached between calls.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ShopModel;
import app.contract.ShopView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ShopFragmentPresenter from its model and view, then sets its error handler, application,
 * image loader and app manager through ShopFragmentPresenterInjector.
 */
public final class ShopFragmentPresenterFactory implements Factory<ShopFragmentPresenter> {
  /**
   * Stored as given without null checks; a null provider only fails, with a NullPointerException,
   * when get() calls it.
   */
  private final Provider<ShopModel> modelProvider;
  private final Provider<ShopView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ShopFragmentPresenterFactory(
      Provider<ShopModel> modelProvider,
      Provider<ShopView> viewProvider,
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
  public ShopFragmentPresenter get() {
    // Arguments are evaluated left to right, so the model provider is queried before the view
    // provider, and the presenter is fully constructed before any injected field is set.
    ShopFragmentPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // If a provider below throws, get() exits with that exception and the partly set up presenter
    // never reaches the caller.
    ShopFragmentPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShopFragmentPresenterInjector.injectApplication(instance, applicationProvider.get());
    ShopFragmentPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShopFragmentPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ShopFragmentPresenterFactory create(
      Provider<ShopModel> modelProvider,
      Provider<ShopView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShopFragmentPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only the constructor runs; a presenter made here gets none of the four dependencies set in
   * get().
   */
  public static ShopFragmentPresenter newInstance(ShopModel model, ShopView view) {
    return new ShopFragmentPresenter(model, view);
  }
}
