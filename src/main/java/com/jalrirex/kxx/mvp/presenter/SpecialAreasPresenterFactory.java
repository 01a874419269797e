/*
 * Creates SpecialAreasPresenter instances. A SpecialAreasContract and a CartActionView from the
 * first two providers go to the constructor. The error handler, application, image loader and app
 * manager are then fetched and set through SpecialAreasPresenterInjector. The six providers are
 * only stored up front and are called once each per get().
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.CartActionView;
import app.contract.SpecialAreasContract;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class SpecialAreasPresenterFactory implements Factory<SpecialAreasPresenter> {
  /**
   * Yields the SpecialAreasContract passed first to the constructor; secondModelProvider yields
   * the CartActionView.
   */
  private final Provider<SpecialAreasContract> modelProvider;

  private final Provider<CartActionView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SpecialAreasPresenterFactory(
      Provider<SpecialAreasContract> modelProvider,
      Provider<CartActionView> secondModelProvider,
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

  public static SpecialAreasPresenterFactory create(
      Provider<SpecialAreasContract> modelProvider,
      Provider<CartActionView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static equivalent of the constructor; it keeps the providers unresolved.
    return new SpecialAreasPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SpecialAreasPresenter newInstance(SpecialAreasContract specialAreasContract,
      CartActionView view) {
    // Constructor arguments only; the member-injected fields are still unset afterward.
    return new SpecialAreasPresenter(specialAreasContract, view);
  }

  @Override
  public SpecialAreasPresenter get() {
    // A new presenter per call; whether model and view are shared is up to their providers.
    SpecialAreasPresenter presenter = newInstance(modelProvider.get(), secondModelProvider.get());
    // Done after construction, so the constructor cannot read these; the image loader reaches
    // injectUserManager and the app manager reaches injectNavigator.
    SpecialAreasPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    SpecialAreasPresenterInjector.injectApplication(presenter, applicationProvider.get());
    SpecialAreasPresenterInjector.injectUserManager(presenter, imageLoaderProvider.get());
    SpecialAreasPresenterInjector.injectNavigator(presenter, appManagerProvider.get());
    return presenter;
  }
}
