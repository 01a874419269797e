/*
 * Builds OrderWaitShouPresenter objects from six providers. get() resolves an OrderListModel and
 * an OrderListView for the constructor via newInstance. It then resolves the error handler,
 * Application, image loader and AppManager and hands each to a set method of
 * OrderWaitShouPresenterInjector. The constructor and create() only store providers, deferring all
 * lookups to get().
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.OrderListModel;
import app.contract.OrderListView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class OrderWaitShouPresenterFactory implements Factory<OrderWaitShouPresenter> {
  /**
   * Used with the view provider for the constructor; the other four providers are used after
   * construction.
   */
  private final Provider<OrderListModel> modelProvider;

  private final Provider<OrderListView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderWaitShouPresenterFactory(
      Provider<OrderListModel> modelProvider,
      Provider<OrderListView> viewProvider,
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
  public OrderWaitShouPresenter get() {
    // Constructor injection comes first, so code in the presenter's constructor sees the four
    // later dependencies unset.
    OrderWaitShouPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Every get() calls each provider once and returns a new presenter; provider results are
    // passed on without a null check.
    OrderWaitShouPresenterInjector.setErrorHandler(instance, rxErrorHandlerProvider.get());
    OrderWaitShouPresenterInjector.setApplication(instance, applicationProvider.get());
    OrderWaitShouPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    OrderWaitShouPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static OrderWaitShouPresenterFactory create(
      Provider<OrderListModel> modelProvider,
      Provider<OrderListView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderWaitShouPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds the presenter directly from model and view, leaving the setter-provided dependencies
   * unset.
   */
  public static OrderWaitShouPresenter newInstance(OrderListModel model, OrderListView view) {
    return new OrderWaitShouPresenter(model, view);
  }
}
