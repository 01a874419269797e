/*
 * Wires a PddServiceModel and a PddGoodDetailsView into a new presenter each time Dagger calls
 * get(). It then completes the presenter through PddGoodDetailsActivityPresenterInjector, using
 * the error handler, Application, image loader and AppManager providers. The six providers come in
 * through the constructor or the static create(), which are interchangeable. newInstance() is the
 * bare construction step that get() relies on.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PddServiceModel;
import app.contract.JdContract.PddGoodDetailsView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

/**
 * Creates PddGoodDetailsActivityPresenter. The view argument is typed PddGoodDetailsView, and
 * four more dependencies are assigned after construction.
 */
public final class PddGoodDetailsActivityPresenterFactory implements dagger.internal.Factory<PddGoodDetailsActivityPresenter> {
  /**
   * Providers are stored unresolved; each is called once per get() and never in the constructor.
   */
  private final Provider<PddServiceModel> modelProvider;

  private final Provider<PddGoodDetailsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PddGoodDetailsActivityPresenterFactory(Provider<PddServiceModel> modelProvider,
      Provider<PddGoodDetailsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public PddGoodDetailsActivityPresenter get() {
    // A new presenter is built per call. The constructor receives only the model and the
    // PddGoodDetailsView value.
    PddGoodDetailsActivityPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The injector calls run in a fixed order (error handler, Application, image loader, then
    // AppManager), so providers with side effects see that order.
    PddGoodDetailsActivityPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PddGoodDetailsActivityPresenterInjector.injectApplication(instance, applicationProvider.get());
    PddGoodDetailsActivityPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PddGoodDetailsActivityPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned only after all four assignments, so callers of get() receive a presenter with every
    // injector-set field assigned.
    return instance;
  }

  public static PddGoodDetailsActivityPresenterFactory create(
      Provider<PddServiceModel> modelProvider, Provider<PddGoodDetailsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Gives the same object a direct constructor call would, with the providers passed through in
    // the same positions.
    return new PddGoodDetailsActivityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Used by get(). Called on its own, it leaves the four fields that the injector assigns
   * untouched.
   */
  public static PddGoodDetailsActivityPresenter newInstance(PddServiceModel model,
      PddGoodDetailsView view) {
    return new PddGoodDetailsActivityPresenter(model, view);
  }
}
