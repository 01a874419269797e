/*
 * Supplies FullDecrementSearchPresenter instances built from a CartModel and a CartView. get()
 * first calls the two-argument constructor, then fetches the error handler, application, image
 * loader and app manager and sets them through FullDecrementSearchPresenterInjector. The six
 * providers are stored when the factory is made and are read only inside get().
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.CartModel;
import app.contract.CartView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class FullDecrementSearchPresenterFactory implements Factory<FullDecrementSearchPresenter> {
  /**
   * Provides the CartModel given to the constructor first; secondModelProvider provides the
   * CartView given second.
   */
  private final Provider<CartModel> modelProvider;

  private final Provider<CartView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FullDecrementSearchPresenterFactory(
      Provider<CartModel> modelProvider,
      Provider<CartView> secondModelProvider,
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

  public static FullDecrementSearchPresenterFactory create(
      Provider<CartModel> modelProvider,
      Provider<CartView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static form of the constructor; it only wraps the six providers.
    return new FullDecrementSearchPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static FullDecrementSearchPresenter newInstance(CartModel cartModel,
      CartView view) {
    // Returns a presenter whose four member-injected fields are not yet set.
    return new FullDecrementSearchPresenter(cartModel, view);
  }

  @Override
  public FullDecrementSearchPresenter get() {
    // Every get() builds a separate presenter; the factory holds no instance between calls.
    FullDecrementSearchPresenter presenter = newInstance(modelProvider.get(), secondModelProvider.get());
    // Runs after construction, so the constructor cannot depend on these values; the image loader
    // reaches injectUserManager and the app manager reaches injectNavigator.
    FullDecrementSearchPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    FullDecrementSearchPresenterInjector.injectApplication(presenter, applicationProvider.get());
    FullDecrementSearchPresenterInjector.injectUserManager(presenter, imageLoaderProvider.get());
    FullDecrementSearchPresenterInjector.injectNavigator(presenter, appManagerProvider.get());
    return presenter;
  }
}
