/*
 * Builds AffirmPresenter objects from six stored providers, one per dependency. get() takes a
 * model and a view from their providers and passes them to newInstance, which runs the
 * two-argument constructor. It then takes an RxErrorHandler, Application, ImageLoader and
 * AppManager and writes each into the new presenter through AffirmPresenterInjector. create() and
 * the public constructor only keep the providers, so nothing is resolved until get() runs.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.GiftDetailView;
import app.contract.GiftModel3;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class AffirmPresenterFactory implements Factory<AffirmPresenter> {
  /**
   * The model and view providers feed the constructor, and the other four feed field injection
   * after construction.
   */
  private final Provider<GiftModel3> modelProvider;

  private final Provider<GiftDetailView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AffirmPresenterFactory(
      Provider<GiftModel3> modelProvider,
      Provider<GiftDetailView> viewProvider,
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
  public AffirmPresenter get() {
    // The constructor runs before any field is injected, so the four injected fields are still
    // unset inside it and it must not rely on them.
    AffirmPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Each get() call asks every provider exactly once and returns a new presenter. No null check
    // is made, so whatever a provider returns is stored as is.
    AffirmPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    AffirmPresenterInjector.injectApplication(instance, applicationProvider.get());
    AffirmPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AffirmPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AffirmPresenterFactory create(
      Provider<GiftModel3> modelProvider,
      Provider<GiftDetailView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AffirmPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static AffirmPresenter newInstance(GiftModel3 model, GiftDetailView view) {
    return new AffirmPresenter(model, view);
  }
}
