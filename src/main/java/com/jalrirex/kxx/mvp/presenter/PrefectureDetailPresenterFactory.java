/*
 * Holds six providers and turns them into a PrefectureDetailPresenter on each get(). It builds the
 * presenter from the prefecture model and PrefectureDateView, then assigns the four dependencies
 * itself instead of using an injector class. No provider is read before get(), so constructing the
 * factory has no effect on them.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PrefectureDateView;
import app.contract.PrefectureModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates PrefectureDetailPresenter objects: model and view go through the constructor, while the error
 * handler, application, image loader and app manager are set afterwards.
 */
public final class PrefectureDetailPresenterFactory implements Factory<PrefectureDetailPresenter> {
  /**
   * Providers are kept as received, without null checks; a missing one only shows up as a
   * NullPointerException inside get().
   */
  private final Provider<PrefectureModel> modelProvider;

  private final Provider<PrefectureDateView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PrefectureDetailPresenterFactory(
      Provider<PrefectureModel> modelProvider,
      Provider<PrefectureDateView> viewProvider,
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
  public PrefectureDetailPresenter get() {
    // A new presenter on every call; the fields are set after the constructor has run.
    PrefectureDetailPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // These are direct field writes from another class, so errorHandler, application, imageLoader
    // and appManager must stay visible within this package. Making any of them private stops this
    // factory from compiling.
    instance.errorHandler = rxErrorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    // Assignment order matches provider order: if one provider throws, the fields after it stay
    // unset and the presenter is never returned.
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  public static PrefectureDetailPresenterFactory create(
      Provider<PrefectureModel> modelProvider,
      Provider<PrefectureDateView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PrefectureDetailPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only the two-argument constructor runs; the four fields written in get() are not set on this
   * path.
   */
  public static PrefectureDetailPresenter newInstance(PrefectureModel model, PrefectureDateView view) {
    return new PrefectureDetailPresenter(model, view);
  }
}
