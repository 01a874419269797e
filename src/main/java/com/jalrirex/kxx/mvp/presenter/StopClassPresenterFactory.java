/*
 * Creates StopClassPresenter objects for Dagger from a StoreModel2 and a StoreView. Each get()
 * call builds the presenter and then passes the error handler, Application, ImageLoader and
 * AppManager to StopClassPresenterMembersInjector. Every provider is queried once per presenter,
 * in a fixed order, and construction comes first, so those four are absent while the constructor
 * runs.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.StoreModel2;
import app.contract.StoreView;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class StopClassPresenterFactory implements Factory<StopClassPresenter> {
  private final Provider<StoreModel2> modelProvider;

  private final Provider<StoreView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Holds the ImageLoader provider, despite its name; its value goes to injectImageLoader.
   */
  private final Provider<ImageLoader> rxManagerProvider;

  /**
   * Holds the AppManager provider whose value goes to injectAppManager.
   */
  private final Provider<AppManager> cacheManagerProvider;

  public StopClassPresenterFactory(
      Provider<StoreModel2> modelProvider,
      Provider<StoreView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> rxManagerProvider,
      Provider<AppManager> cacheManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.rxManagerProvider = rxManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  /**
   * Static equivalent of the constructor that defers every provider call to get().
   */
  public static StopClassPresenterFactory create(
      Provider<StoreModel2> modelProvider,
      Provider<StoreView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> rxManagerProvider,
      Provider<AppManager> cacheManagerProvider) {
    return new StopClassPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        rxManagerProvider,
        cacheManagerProvider);
  }

  /**
   * Builds the presenter from the model and view only, with no member injection.
   */
  public static StopClassPresenter newInstance(
      StoreModel2 model, StoreView view) {
    return new StopClassPresenter(model, view);
  }

  @Override
  public StopClassPresenter get() {
    // Repeated get() calls return separate presenter instances, since newInstance always
    // constructs anew.
    StopClassPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    StopClassPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StopClassPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StopClassPresenterMembersInjector.injectImageLoader(instance, rxManagerProvider.get());
    StopClassPresenterMembersInjector.injectAppManager(instance, cacheManagerProvider.get());
    return instance;
  }
}
