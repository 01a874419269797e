/*
 * Builds SearchPresenter objects for Dagger from a SearchModel2 and a ShopSearchView. get()
 * constructs the presenter with those two values, then calls SearchPresenterMembersInjector four
 * times, in order: error handler, Application, ImageLoader, AppManager. Since injection follows
 * the constructor, the constructor cannot use those four dependencies.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.SearchModel2;
import app.contract.ShopSearchView;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  private final Provider<SearchModel2> modelProvider;

  private final Provider<ShopSearchView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Provides the ImageLoader that get() injects, whatever its name suggests.
   */
  private final Provider<ImageLoader> rxManagerProvider;

  /**
   * Provides the AppManager that get() injects.
   */
  private final Provider<AppManager> cacheManagerProvider;

  public SearchPresenterFactory(
      Provider<SearchModel2> modelProvider,
      Provider<ShopSearchView> viewProvider,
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
   * Wraps the constructor; the providers are not evaluated here.
   */
  public static SearchPresenterFactory create(
      Provider<SearchModel2> modelProvider,
      Provider<ShopSearchView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> rxManagerProvider,
      Provider<AppManager> cacheManagerProvider) {
    return new SearchPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        rxManagerProvider,
        cacheManagerProvider);
  }

  /**
   * Constructs without member injection; get() fills in the other four fields afterwards.
   */
  public static SearchPresenter newInstance(SearchModel2 model, ShopSearchView view) {
    return new SearchPresenter(model, view);
  }

  @Override
  public SearchPresenter get() {
    // A new SearchPresenter is created on each call, with newly requested model and view values.
    SearchPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    SearchPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SearchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SearchPresenterMembersInjector.injectImageLoader(instance, rxManagerProvider.get());
    SearchPresenterMembersInjector.injectAppManager(instance, cacheManagerProvider.get());
    return instance;
  }
}
