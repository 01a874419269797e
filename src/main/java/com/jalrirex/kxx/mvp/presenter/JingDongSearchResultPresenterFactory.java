/*
 * Creates JingDongSearchResultPresenter objects for Dagger. get() takes a SearchModel3 and a
 * JdSearchView from their providers, constructs the presenter, then uses
 * JingDongSearchResultPresenterInjector to assign an error handler, the Application, an image
 * loader and an AppManager. The model is typed as SearchModel3 throughout, but newInstance()
 * narrows it to JingDongSearchResultModel before calling the constructor.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.JdSearchView;
import app.contract.SearchModel3;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class JingDongSearchResultPresenterFactory implements dagger.internal.Factory<JingDongSearchResultPresenter> {
  /**
   * Declared as a SearchModel3 provider, but whatever it returns must also be a
   * JingDongSearchResultModel for get() to succeed.
   */
  private final Provider<SearchModel3> modelProvider;

  private final Provider<JdSearchView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public JingDongSearchResultPresenterFactory(Provider<SearchModel3> modelProvider,
      Provider<JdSearchView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public JingDongSearchResultPresenter get() {
    // Construction, including the model cast, happens before any injector call, so a cast failure
    // leaves no partly injected presenter behind.
    JingDongSearchResultPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    JingDongSearchResultPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    JingDongSearchResultPresenterInjector.injectApplication(instance, applicationProvider.get());
    JingDongSearchResultPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    JingDongSearchResultPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static JingDongSearchResultPresenterFactory create(
      Provider<SearchModel3> modelProvider, Provider<JdSearchView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Equivalent to the public constructor with the same providers in the same order.
    return new JingDongSearchResultPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static JingDongSearchResultPresenter newInstance(SearchModel3 model,
      JdSearchView view) {
    // A model that is not a JingDongSearchResultModel at runtime makes this cast throw
    // ClassCastException, while a null model passes the cast unchanged.
    return new JingDongSearchResultPresenter((com.jalrirex.kxx.mvp.model.JingDongSearchResultModel) model, view);
  }
}
