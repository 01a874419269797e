/*
 * Keeps six providers and creates a SearchhistoryPresenter from them whenever get() is called. It
 * constructs the presenter from the SearchHistoryModel and SearchResultView, then passes four more
 * dependencies to SearchhistoryPresenterInjector. Because the providers are read only in get(),
 * making the factory queries none of them, and any number of presenters can come from one factory.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.SearchHistoryModel;
import app.contract.SearchResultView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates SearchhistoryPresenter objects: model and view go through the constructor, while the error
 * handler, application, image loader and app manager are set afterwards.
 */
public final class SearchhistoryPresenterFactory implements Factory<SearchhistoryPresenter> {
  /**
   * The six fields hold providers, not values, so each get() asks them again. A null provider is
   * not caught here and fails with a NullPointerException when get() uses it.
   */
  private final Provider<SearchHistoryModel> modelProvider;

  private final Provider<SearchResultView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchhistoryPresenterFactory(
      Provider<SearchHistoryModel> modelProvider,
      Provider<SearchResultView> viewProvider,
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
  public SearchhistoryPresenter get() {
    // A new presenter on every call; the fields are set after the constructor has run.
    SearchhistoryPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Named injectRxErrorHandler, this call supplies the error handler. The providers are asked in
    // the order of these four lines, so an exception stops get() before the remaining fields are
    // written.
    SearchhistoryPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SearchhistoryPresenterInjector.injectApplication(instance, applicationProvider.get());
    SearchhistoryPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SearchhistoryPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SearchhistoryPresenterFactory create(
      Provider<SearchHistoryModel> modelProvider,
      Provider<SearchResultView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchhistoryPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Runs the constructor alone; a presenter made this way is not given the four dependencies that
   * get() adds.
   */
  public static SearchhistoryPresenter newInstance(SearchHistoryModel model, SearchResultView view) {
    return new SearchhistoryPresenter(model, view);
  }
}
