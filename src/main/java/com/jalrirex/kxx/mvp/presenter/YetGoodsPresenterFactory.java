/*
 * Supplies YetGoodsPresenter objects to Dagger through its Factory interface. The six providers
 * are stored unresolved. Each get() builds a presenter from the model and view providers through
 * newInstance, then sets four fields via YetGoodsPresenterInjector and returns it. Nothing is
 * cached, so every call creates a new presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.GiftModel2;
import app.contract.GiftPageView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

@SuppressWarnings("unchecked")
public final class YetGoodsPresenterFactory implements Factory<YetGoodsPresenter> {
  /**
   * Each provider is read only inside get(), once per call.
   */
  private final Provider<GiftModel2> modelProvider;
  private final Provider<GiftPageView> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without checking them. A null provider throws NullPointerException only
   * when get() reaches it.
   */
  public YetGoodsPresenterFactory(
      Provider<GiftModel2> modelProvider,
      Provider<GiftPageView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static YetGoodsPresenterFactory create(
      Provider<GiftModel2> modelProvider,
      Provider<GiftPageView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new YetGoodsPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructor only; the error handler, application, image loader and app manager are left for
   * the caller.
   */
  public static YetGoodsPresenter newInstance(GiftModel2 model, GiftPageView repository) {
    return new YetGoodsPresenter(model, repository);
  }

  @Override
  public YetGoodsPresenter get() {
    // The model provider is resolved before the view provider because Java evaluates arguments
    // left to right.
    YetGoodsPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    // The setters follow construction, so the constructor cannot read these fields. An exception
    // from a provider aborts get() before the instance is returned.
    YetGoodsPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    YetGoodsPresenterInjector.setApplication(instance, applicationProvider.get());
    YetGoodsPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    YetGoodsPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
