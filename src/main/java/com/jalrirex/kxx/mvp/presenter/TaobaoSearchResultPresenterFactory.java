/*
 * Builds TaobaoSearchResultPresenter objects on demand. get resolves the list model and view and
 * passes them to the presenter's constructor via newInstance, then routes four further values
 * through TaobaoSearchResultPresenterInjector. The constructor has finished before any of those
 * four values is handed over. Each get calls every provider once, in a fixed order.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.TaoBaoListModel;
import app.contract.TaoBaoListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates TaobaoSearchResultPresenter objects: model and view go through the constructor, while the error
 * handler, application, image loader and app manager are set afterwards.
 */
public final class TaobaoSearchResultPresenterFactory implements Factory<TaobaoSearchResultPresenter> {
  /**
   * Only this provider and viewProvider are needed by the constructor; the other four are used
   * after it.
   */
  private final Provider<TaoBaoListModel> modelProvider;

  private final Provider<TaoBaoListView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TaobaoSearchResultPresenterFactory(
      Provider<TaoBaoListModel> modelProvider,
      Provider<TaoBaoListView> viewProvider,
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
  public TaobaoSearchResultPresenter get() {
    // A new presenter on every call; the fields are set after the constructor has run.
    TaobaoSearchResultPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The injector method called here is injectRxErrorHandler, not injectErrorHandler as in the
    // Tab and UserLevel factories; match the name in TaobaoSearchResultPresenterInjector when
    // editing.
    TaobaoSearchResultPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    TaobaoSearchResultPresenterInjector.injectApplication(instance, applicationProvider.get());
    TaobaoSearchResultPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TaobaoSearchResultPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Calls no provider; it only passes the six through to the constructor.
   */
  public static TaobaoSearchResultPresenterFactory create(
      Provider<TaoBaoListModel> modelProvider,
      Provider<TaoBaoListView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TaobaoSearchResultPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructs the presenter with model and view alone, leaving the injected fields for a later
   * step.
   */
  public static TaobaoSearchResultPresenter newInstance(TaoBaoListModel model, TaoBaoListView view) {
    return new TaobaoSearchResultPresenter(model, view);
  }
}
