/*
 * Builds AllPresenter through its Provider fields: get() pulls a model and a view for the
 * constructor, then hands the error handler, application, image loader and app manager to
 * AllPresenterInjector one by one. No instance is kept, so every get() call asks each provider
 * again and yields a separate presenter. create() is only a static form of the public constructor,
 * and newInstance alone builds a presenter without any of the four later values.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.GiftRecordModel;
import app.contract.GiftRecordView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates AllPresenter objects: model and view go through the constructor, while the error
 * handler, application, image loader and app manager are set afterwards.
 */
public final class AllPresenterFactory implements Factory<AllPresenter> {
  /**
   * Each Provider is stored, not resolved, so the values are fetched at get() time rather than
   * when the factory is built.
   */
  private final Provider<GiftRecordModel> modelProvider;

  private final Provider<GiftRecordView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AllPresenterFactory(
      Provider<GiftRecordModel> modelProvider,
      Provider<GiftRecordView> viewProvider,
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
  public AllPresenter get() {
    // A new presenter on every call; the fields are set after the constructor has run.
    AllPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // These four calls run only after newInstance has returned, so nothing in the presenter's
    // constructor can use these values.
    AllPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    AllPresenterInjector.injectApplication(instance, applicationProvider.get());
    AllPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AllPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AllPresenterFactory create(
      Provider<GiftRecordModel> modelProvider,
      Provider<GiftRecordView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AllPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Uses no provider at all; the caller supplies model and view and gets none of the injector
   * calls.
   */
  public static AllPresenter newInstance(GiftRecordModel model, GiftRecordView view) {
    return new AllPresenter(model, view);
  }
}
