/*
 * Builds ExemptPostagePresenter objects from an ExemptPostageModel2 and an ExemptPostageView, then
 * hands an error handler, application, image loader and app manager to the static set methods of
 * ExemptPostagePresenterInjector. The factory stores its six providers when it is made and reads
 * them only in get, each once per call. create is a static route to an identical factory.
 * newInstance makes a presenter from a given model and view without involving providers or the
 * injector.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ExemptPostageModel2;
import app.contract.ExemptPostageView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an ExemptPostagePresenter from its model and view, then sets its error handler,
 * application, image loader and app manager through ExemptPostagePresenterInjector.
 */
public final class ExemptPostagePresenterFactory implements Factory<ExemptPostagePresenter> {
  /**
   * Feeds the first constructor argument. Its type must match ExemptPostagePresenter's
   * constructor, so a change there means updating this field, the constructor, create and
   * newInstance.
   */
  private final Provider<ExemptPostageModel2> modelProvider;
  private final Provider<ExemptPostageView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ExemptPostagePresenterFactory(
      Provider<ExemptPostageModel2> modelProvider,
      Provider<ExemptPostageView> viewProvider,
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
  public ExemptPostagePresenter get() {
    ExemptPostagePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Each value is requested from its provider just before its own setter call. If a provider
    // fails, get stops before the later setters and no presenter is returned.
    ExemptPostagePresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    ExemptPostagePresenterInjector.setApplication(instance, applicationProvider.get());
    ExemptPostagePresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    ExemptPostagePresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, holding the same six providers and calling none of
   * them.
   */
  public static ExemptPostagePresenterFactory create(
      Provider<ExemptPostageModel2> modelProvider,
      Provider<ExemptPostageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExemptPostagePresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only the model and view reach this presenter. The four values get would pass to
   * ExemptPostagePresenterInjector are not set.
   */
  public static ExemptPostagePresenter newInstance(ExemptPostageModel2 model,
      ExemptPostageView view) {
    return new ExemptPostagePresenter(model, view);
  }
}
