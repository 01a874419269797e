/*
 * Keeps six providers and assembles an OrderWaitPayPresenter each time get() is called. The pay
 * model and OrderPayView2 view come first, and OrderWaitPayPresenterInjector then writes the
 * remaining four dependencies. Because the providers are only read inside get(), creating the
 * factory queries none of them, and the same factory can produce many presenters.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.OrderPayView2;
import app.contract.PayModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates OrderWaitPayPresenter objects: model and view go through the constructor, while the error
 * handler, application, image loader and app manager are set afterwards.
 */
public final class OrderWaitPayPresenterFactory implements Factory<OrderWaitPayPresenter> {
  /**
   * The six references are assigned as received. A null provider is not rejected here and only
   * fails with a NullPointerException once get() calls it.
   */
  private final Provider<PayModel> modelProvider;

  private final Provider<OrderPayView2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderWaitPayPresenterFactory(
      Provider<PayModel> modelProvider,
      Provider<OrderPayView2> viewProvider,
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
  public OrderWaitPayPresenter get() {
    // A new presenter on every call; the fields are set after the constructor has run.
    OrderWaitPayPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The error handler is injected through injectRxErrorHandler. The four providers are asked in
    // exactly the order of these calls, so if one throws, the later ones are never queried and no
    // presenter is returned.
    OrderWaitPayPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    OrderWaitPayPresenterInjector.injectApplication(instance, applicationProvider.get());
    OrderWaitPayPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderWaitPayPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static OrderWaitPayPresenterFactory create(
      Provider<PayModel> modelProvider,
      Provider<OrderPayView2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderWaitPayPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Uses only model and view; a presenter obtained this way does not receive the four extra
   * dependencies from this class.
   */
  public static OrderWaitPayPresenter newInstance(PayModel model, OrderPayView2 view) {
    return new OrderWaitPayPresenter(model, view);
  }
}
