/*
 * Creates ShoppingAddressPresenter objects for Dagger from six providers captured at construction.
 * get() builds the presenter with a DataListModel and a DataListView through newInstance. It then
 * assigns the error handler, Application, ImageLoader and AppManager through
 * ShoppingAddressPresenterInjector. Since no instance is cached, each get() calls every provider
 * once and returns a presenter distinct from earlier ones.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.DataListModel;
import app.contract.DataListView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class ShoppingAddressPresenterFactory implements Factory<ShoppingAddressPresenter> {
  private final Provider<DataListModel> modelProvider;

  private final Provider<DataListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Provides the ImageLoader, while the AppManager comes from cacheManagerProvider. get() routes
   * each to the setter of its type.
   */
  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> cacheManagerProvider;

  public ShoppingAddressPresenterFactory(
      Provider<DataListModel> modelProvider, Provider<DataListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider, Provider<AppManager> cacheManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static ShoppingAddressPresenterFactory create(
          Provider<DataListModel> modelProvider, Provider<DataListView> viewProvider,
          Provider<RxErrorHandler> errorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> appManagerProvider,
          Provider<AppManager> cacheManagerProvider) {
    return new ShoppingAddressPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        cacheManagerProvider);
  }

  /**
   * Uses only the model and view. Callers bypassing get() must apply the
   * ShoppingAddressPresenterInjector setters themselves to fill the other four fields.
   */
  public static ShoppingAddressPresenter newInstance(DataListModel model, DataListView view) {
    return new ShoppingAddressPresenter(model, view);
  }

  @Override
  public ShoppingAddressPresenter get() {
    // The constructor runs before the four injections, so those fields hold nothing from this
    // factory while it executes.
    ShoppingAddressPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    ShoppingAddressPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShoppingAddressPresenterInjector.injectApplication(instance, applicationProvider.get());
    ShoppingAddressPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    ShoppingAddressPresenterInjector.injectAppManager(instance, cacheManagerProvider.get());
    return instance;
  }
}
