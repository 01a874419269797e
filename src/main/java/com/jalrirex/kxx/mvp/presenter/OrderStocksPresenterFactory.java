/*
 * Creates OrderStocksPresenter objects for Dagger from six providers. An OrderRecommendModel and
 * an OrderDetailView2 go into the constructor. The error handler, application, image loader and
 * app manager are then assigned through OrderStocksPresenterInjector. Because get() reads every
 * provider on each call, two calls give two distinct presenters, whose dependencies are whatever
 * those providers returned at the time.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import app.contract.OrderDetailView2;
import app.contract.OrderRecommendModel;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class OrderStocksPresenterFactory implements Factory<OrderStocksPresenter> {
  private final Provider<OrderRecommendModel> modelProvider;
  
  private final Provider<OrderDetailView2> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  /**
   * Supplies the ImageLoader that the factory passes to
   * OrderStocksPresenterInjector.injectService.
   */
  private final Provider<ImageLoader> serviceProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public OrderStocksPresenterFactory(Provider<OrderRecommendModel> paramProvider, Provider<OrderDetailView2> paramProvider1, Provider<RxErrorHandler> paramProvider2, Provider<Application> paramProvider3, Provider<ImageLoader> paramProvider4, Provider<AppManager> paramProvider5) {
    this.modelProvider = paramProvider;
    this.viewProvider = paramProvider1;
    this.errorHandlerProvider = paramProvider2;
    this.applicationProvider = paramProvider3;
    this.serviceProvider = paramProvider4;
    this.appManagerProvider = paramProvider5;
  }
  
  /**
   * Static creation path that simply forwards to the constructor. It keeps the same six-provider
   * order, from model through app manager.
   */
  public static OrderStocksPresenterFactory create(Provider<OrderRecommendModel> paramProvider, Provider<OrderDetailView2> paramProvider1, Provider<RxErrorHandler> paramProvider2, Provider<Application> paramProvider3, Provider<ImageLoader> paramProvider4, Provider<AppManager> paramProvider5) {
    return new OrderStocksPresenterFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5);
  }
  
  /**
   * Builds the presenter without any field injection, so errorHandler, application, imageLoader
   * and appManager remain unset after this call.
   */
  public static OrderStocksPresenter newInstance(OrderRecommendModel paramOrderRecommendModel, OrderDetailView2 paramOrderDetailView2) {
    return new OrderStocksPresenter(paramOrderRecommendModel, paramOrderDetailView2);
  }
  
  @Override
  public OrderStocksPresenter get() {
    // Creates the presenter first so that the four setters below have an object to write into.
    OrderStocksPresenter orderStocksPresenter = newInstance(this.modelProvider.get(), this.viewProvider.get());
    OrderStocksPresenterInjector.injectErrorHandler(orderStocksPresenter, this.errorHandlerProvider.get());
    OrderStocksPresenterInjector.injectApplication(orderStocksPresenter, this.applicationProvider.get());
    OrderStocksPresenterInjector.injectService(orderStocksPresenter, this.serviceProvider.get());
    OrderStocksPresenterInjector.injectAppManager(orderStocksPresenter, this.appManagerProvider.get());
    return orderStocksPresenter;
  }
}
