/*
 * Builds AnchorLivePresenter from five Provider fields. Unlike the factories that take a model and
 * a view, the constructor here takes only the room's view; get() then assigns errorHandler,
 * application, imageLoader and appManager straight onto the instance. Every get() call fetches
 * fresh values from the providers and returns a new presenter, and create() is only a static form
 * of the public constructor.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jalrirex.kxx.module.contract.LiveView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates AnchorLivePresenter objects: the constructor takes the room's view; the error handler,
 * application, image loader and app manager are set afterwards.
 */
public final class AnchorLivePresenterFactory implements Factory<AnchorLivePresenter> {
  /**
   * The only constructor argument; this factory has no model provider.
   */
  private final Provider<LiveView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AnchorLivePresenterFactory(
      Provider<LiveView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AnchorLivePresenter get() {
    // A new presenter on every call; the fields are set after the constructor has run.
    AnchorLivePresenter instance = newInstance(viewProvider.get());
    // Direct field writes, so these four fields must stay visible to this package; making any of
    // them private stops this factory from compiling.
    instance.errorHandler = rxErrorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  public static AnchorLivePresenterFactory create(
      Provider<LiveView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AnchorLivePresenterFactory(
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds only the bare presenter; a caller using this directly gets none of the four values that
   * get() adds.
   */
  public static AnchorLivePresenter newInstance(LiveView view) {
    return new AnchorLivePresenter(view);
  }
}
