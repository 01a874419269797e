/*
 * Creates ChangeNamePresenter objects on demand from six providers held in final fields. get()
 * builds the presenter with a RawRequestModel and a VoidActionView through newInstance. It then
 * passes the error handler, Application, image loader and AppManager to the matching set methods
 * of ChangeNamePresenterInjector. The static create() is a shorthand for the constructor, and
 * neither resolves any dependency.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.RawRequestModel;
import app.contract.VoidActionView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class ChangeNamePresenterFactory implements Factory<ChangeNamePresenter> {
  /**
   * Only these first two providers feed the constructor, and the remaining four are read after the
   * object exists.
   */
  private final Provider<RawRequestModel> modelProvider;

  private final Provider<VoidActionView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChangeNamePresenterFactory(
      Provider<RawRequestModel> modelProvider,
      Provider<VoidActionView> viewProvider,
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
  public ChangeNamePresenter get() {
    // Model and view are fetched before any injected value, and the presenter is built before its
    // fields are set, so its constructor cannot use the error handler, Application, image loader
    // or AppManager.
    ChangeNamePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The four setter calls follow a fixed order, and each calls its provider's get() once per
    // presenter built, with no null check here.
    ChangeNamePresenterInjector.setErrorHandler(instance, rxErrorHandlerProvider.get());
    ChangeNamePresenterInjector.setApplication(instance, applicationProvider.get());
    ChangeNamePresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    ChangeNamePresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ChangeNamePresenterFactory create(
      Provider<RawRequestModel> modelProvider,
      Provider<VoidActionView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangeNamePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds the presenter from explicit arguments without any provider, leaving all four injected
   * fields unset.
   */
  public static ChangeNamePresenter newInstance(RawRequestModel model, VoidActionView view) {
    return new ChangeNamePresenter(model, view);
  }
}
