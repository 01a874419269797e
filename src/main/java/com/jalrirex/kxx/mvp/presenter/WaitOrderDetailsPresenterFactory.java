/*
 * Dagger factory that builds WaitOrderDetailsPresenter objects. An OrderActionModel and a
 * NewOrderView go to the constructor, and the error handler, application, image loader and app
 * manager are then assigned through WaitOrderDetailsPresenterInjector. The providers are fixed
 * when the factory is created. Each get() call reads all six and returns a fresh presenter, and
 * the factory keeps no reference to earlier results.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import app.contract.NewOrderView;
import app.contract.OrderActionModel;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class WaitOrderDetailsPresenterFactory implements Factory<WaitOrderDetailsPresenter> {
  private final Provider<OrderActionModel> modelProvider;
  
  private final Provider<NewOrderView> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  /**
   * Provides the ImageLoader that injectService writes to the presenter's imageLoader field.
   */
  private final Provider<ImageLoader> serviceProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public WaitOrderDetailsPresenterFactory(Provider<OrderActionModel> paramProvider, Provider<NewOrderView> paramProvider1, Provider<RxErrorHandler> paramProvider2, Provider<Application> paramProvider3, Provider<ImageLoader> paramProvider4, Provider<AppManager> paramProvider5) {
    this.modelProvider = paramProvider;
    this.viewProvider = paramProvider1;
    this.errorHandlerProvider = paramProvider2;
    this.applicationProvider = paramProvider3;
    this.serviceProvider = paramProvider4;
    this.appManagerProvider = paramProvider5;
  }
  
  /**
   * Static creation path that forwards the providers in the same order the constructor expects.
   */
  public static WaitOrderDetailsPresenterFactory create(Provider<OrderActionModel> paramProvider, Provider<NewOrderView> paramProvider1, Provider<RxErrorHandler> paramProvider2, Provider<Application> paramProvider3, Provider<ImageLoader> paramProvider4, Provider<AppManager> paramProvider5) {
    return new WaitOrderDetailsPresenterFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5);
  }
  
  /**
   * Builds the presenter without any field injection, so errorHandler, application, imageLoader
   * and appManager remain unset afterwards.
   */
  public static WaitOrderDetailsPresenter newInstance(OrderActionModel paramOrderActionModel, NewOrderView paramNewOrderView) {
    return new WaitOrderDetailsPresenter(paramOrderActionModel, paramNewOrderView);
  }
  
  @Override
  public WaitOrderDetailsPresenter get() {
    // Construction comes first so that the setters below can write into the new object. The
    // constructor itself never sees these four values.
    WaitOrderDetailsPresenter waitOrderDetailsPresenter = newInstance(this.modelProvider.get(), this.viewProvider.get());
    WaitOrderDetailsPresenterInjector.injectErrorHandler(waitOrderDetailsPresenter, this.errorHandlerProvider.get());
    WaitOrderDetailsPresenterInjector.injectApplication(waitOrderDetailsPresenter, this.applicationProvider.get());
    WaitOrderDetailsPresenterInjector.injectService(waitOrderDetailsPresenter, this.serviceProvider.get());
    WaitOrderDetailsPresenterInjector.injectAppManager(waitOrderDetailsPresenter, this.appManagerProvider.get());
    return waitOrderDetailsPresenter;
  }
}
