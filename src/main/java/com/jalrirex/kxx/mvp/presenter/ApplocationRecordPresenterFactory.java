/*
 * Builds ApplocationRecordPresenter from six Provider fields: get() resolves the model and view
 * for the constructor, then writes errorHandler, application, imageLoader and appManager directly
 * on the new instance. Nothing is cached, so each get() call asks all six providers again and
 * returns a separate presenter. The model is typed as ApplocationRecordContract, so whatever binds
 * the model must supply that type.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ApplocationRecordContract;
import app.contract.ApplocationRecordView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates ApplocationRecordPresenter objects: model and view go through the constructor, while the error
 * handler, application, image loader and app manager are set afterwards.
 */
public final class ApplocationRecordPresenterFactory implements Factory<ApplocationRecordPresenter> {
  private final Provider<ApplocationRecordContract> modelProvider;

  private final Provider<ApplocationRecordView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so building the factory never creates a model, a
   * view or any of the shared objects.
   */
  public ApplocationRecordPresenterFactory(
      Provider<ApplocationRecordContract> modelProvider,
      Provider<ApplocationRecordView> viewProvider,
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
  public ApplocationRecordPresenter get() {
    // A new presenter on every call; the fields are set after the constructor has run.
    ApplocationRecordPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Assigned field by field after construction, so these fields must stay non-private and the
    // constructor must not depend on them.
    instance.errorHandler = rxErrorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  public static ApplocationRecordPresenterFactory create(
      Provider<ApplocationRecordContract> modelProvider,
      Provider<ApplocationRecordView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ApplocationRecordPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static builder with no providers; it sets model and view only, leaving the four later fields
   * to get() or to the caller.
   */
  public static ApplocationRecordPresenter newInstance(ApplocationRecordContract model, ApplocationRecordView view) {
    return new ApplocationRecordPresenter(model, view);
  }
}
