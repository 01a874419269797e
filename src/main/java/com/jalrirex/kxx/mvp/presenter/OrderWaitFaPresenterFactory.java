/*
 * Creates OrderWaitFaPresenter objects for Dagger from a CancelOrderModel2 and a CancelOrderView.
 * After constructing the presenter, get() calls OrderWaitFaPresenterMembersInjector. Here the
 * error handler goes through injectRxErrorHandler rather than injectErrorHandler, followed by the
 * Application, ImageLoader and AppManager. Renaming that injector method requires the call here to
 * change with it.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.CancelOrderModel2;
import app.contract.CancelOrderView;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class OrderWaitFaPresenterFactory implements Factory<OrderWaitFaPresenter> {
  private final Provider<CancelOrderModel2> modelProvider;

  private final Provider<CancelOrderView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader passed to injectImageLoader, despite its name.
   */
  private final Provider<ImageLoader> rxManagerProvider;

  /**
   * Supplies the AppManager passed to injectAppManager.
   */
  private final Provider<AppManager> cacheManagerProvider;

  public OrderWaitFaPresenterFactory(
      Provider<CancelOrderModel2> modelProvider,
      Provider<CancelOrderView> viewProvider,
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
   * Equivalent to the constructor; no provider is called until get().
   */
  public static OrderWaitFaPresenterFactory create(
      Provider<CancelOrderModel2> modelProvider,
      Provider<CancelOrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> rxManagerProvider,
      Provider<AppManager> cacheManagerProvider) {
    return new OrderWaitFaPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        rxManagerProvider,
        cacheManagerProvider);
  }

  /**
   * Builds the presenter without setting the error handler, Application, ImageLoader or
   * AppManager.
   */
  public static OrderWaitFaPresenter newInstance(
      CancelOrderModel2 model, CancelOrderView view) {
    return new OrderWaitFaPresenter(model, view);
  }

  @Override
  public OrderWaitFaPresenter get() {
    // A distinct presenter is created per call from freshly requested model and view values.
    OrderWaitFaPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // This injector's error-handler setter is named injectRxErrorHandler.
    OrderWaitFaPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    OrderWaitFaPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OrderWaitFaPresenterMembersInjector.injectImageLoader(instance, rxManagerProvider.get());
    OrderWaitFaPresenterMembersInjector.injectAppManager(instance, cacheManagerProvider.get());
    return instance;
  }
}
