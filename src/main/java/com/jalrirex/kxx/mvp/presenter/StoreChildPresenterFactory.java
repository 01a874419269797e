/*
 * Supplies StoreChildPresenter objects to Dagger through its Factory interface. The six providers
 * are kept as given. On each get() the model and view providers feed the constructor through
 * newInstance, and StoreChildPresenterInjector writes the remaining four values. The new instance
 * is returned without caching, so each call makes another presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.StoreLiveModel;
import app.contract.StoreLiveView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

@SuppressWarnings("unchecked")
public final class StoreChildPresenterFactory implements Factory<StoreChildPresenter> {
  /**
   * Each provider is consulted only in get(), once per call.
   */
  private final Provider<StoreLiveModel> modelProvider;
  private final Provider<StoreLiveView> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers unchecked. A null provider throws NullPointerException only when get()
   * reaches it.
   */
  public StoreChildPresenterFactory(
      Provider<StoreLiveModel> modelProvider,
      Provider<StoreLiveView> repositoryProvider,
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

  public static StoreChildPresenterFactory create(
      Provider<StoreLiveModel> modelProvider,
      Provider<StoreLiveView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StoreChildPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Calls the constructor only; the four injected fields are left for the caller to set.
   */
  public static StoreChildPresenter newInstance(StoreLiveModel model, StoreLiveView repository) {
    return new StoreChildPresenter(model, repository);
  }

  @Override
  public StoreChildPresenter get() {
    // Java evaluates the arguments left to right, so the model provider is called before the view
    // provider.
    StoreChildPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    // The setters run after the constructor returns, so the constructor cannot depend on them. A
    // failing provider leaves the partly filled instance unreturned.
    StoreChildPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    StoreChildPresenterInjector.setApplication(instance, applicationProvider.get());
    StoreChildPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    StoreChildPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
