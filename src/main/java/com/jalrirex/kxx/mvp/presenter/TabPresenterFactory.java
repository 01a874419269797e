/*
 * Provides TabPresenter instances. get asks the model and view providers for values and constructs
 * the presenter with them, then hands the presenter and one provider value at a time to
 * TabPresenterInjector. Every call to get yields a fresh presenter, while what the six providers
 * return is decided elsewhere. The injector calls run only after construction, so the constructor
 * never sees the values this factory supplies afterwards.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.GoodsListModel;
import app.contract.GoodsListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TabPresenter from its model and view, then sets its error handler, application, image
 * loader and app manager through TabPresenterInjector.
 */
public final class TabPresenterFactory implements Factory<TabPresenter> {
  private final Provider<GoodsListModel> modelProvider;
  private final Provider<GoodsListView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public TabPresenterFactory(
      Provider<GoodsListModel> modelProvider,
      Provider<GoodsListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TabPresenter get() {
    // The model is fetched before the view because Java evaluates arguments left to right; the
    // four injected values then follow in the order below.
    TabPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    TabPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TabPresenterInjector.injectApplication(instance, applicationProvider.get());
    TabPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TabPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static TabPresenterFactory create(
      Provider<GoodsListModel> modelProvider,
      Provider<GoodsListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only forwards to the constructor; no provider is called until get.
    return new TabPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static, so a presenter can be built from plain values; nothing else is set on it here.
   */
  public static TabPresenter newInstance(GoodsListModel model, GoodsListView view) {
    return new TabPresenter(model, view);
  }
}
