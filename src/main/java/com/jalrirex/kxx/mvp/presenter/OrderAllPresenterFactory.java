/*
 * Creates OrderAllPresenter instances. An OrderPayModel and an OrderPayView from the first two
 * providers feed the constructor. Four further values (error handler, application, image loader,
 * app manager) are then resolved and set through OrderAllPresenterInjector. No provider is called
 * until get() runs, and each is called once per presenter built.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.OrderPayModel;
import app.contract.OrderPayView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class OrderAllPresenterFactory implements Factory<OrderAllPresenter> {
  /**
   * Source of the OrderPayModel given first to the constructor; secondModelProvider gives the
   * OrderPayView.
   */
  private final Provider<OrderPayModel> modelProvider;

  private final Provider<OrderPayView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderAllPresenterFactory(
      Provider<OrderPayModel> modelProvider,
      Provider<OrderPayView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static OrderAllPresenterFactory create(
      Provider<OrderPayModel> modelProvider,
      Provider<OrderPayView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static wrapper for the constructor; resolves nothing.
    return new OrderAllPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static OrderAllPresenter newInstance(OrderPayModel orderPayModel,
      OrderPayView view) {
    // Returns a presenter with only its constructor arguments set.
    return new OrderAllPresenter(orderPayModel, view);
  }

  @Override
  public OrderAllPresenter get() {
    // A separate presenter is made on every call.
    OrderAllPresenter presenter = newInstance(modelProvider.get(), secondModelProvider.get());
    // Member injection follows construction, so the constructor cannot use these values; the image
    // loader is passed to injectUserManager and the app manager to injectNavigator.
    OrderAllPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    OrderAllPresenterInjector.injectApplication(presenter, applicationProvider.get());
    OrderAllPresenterInjector.injectUserManager(presenter, imageLoaderProvider.get());
    OrderAllPresenterInjector.injectNavigator(presenter, appManagerProvider.get());
    return presenter;
  }
}
