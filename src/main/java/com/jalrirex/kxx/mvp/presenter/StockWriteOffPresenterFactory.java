/*
 * Dagger factory for StockWriteOffPresenter. get() pulls a StockWriteOffModel2 and a
 * StockWriteOffView for the constructor. It then sets the error handler, application, image loader
 * and app manager through StockWriteOffPresenterInjector, in that order. The six providers are
 * stored once and read on every call, so each get() returns a separately constructed presenter
 * whose dependencies match what the providers returned at that moment.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import app.contract.StockWriteOffModel2;
import app.contract.StockWriteOffView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class StockWriteOffPresenterFactory implements Factory<StockWriteOffPresenter> {
  private final Provider<StockWriteOffModel2> modelProvider;
  
  private final Provider<StockWriteOffView> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  /**
   * Feeds the ImageLoader to injectService, which stores it in the presenter's imageLoader field.
   */
  private final Provider<ImageLoader> serviceProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public StockWriteOffPresenterFactory(Provider<StockWriteOffModel2> paramProvider, Provider<StockWriteOffView> paramProvider1, Provider<RxErrorHandler> paramProvider2, Provider<Application> paramProvider3, Provider<ImageLoader> paramProvider4, Provider<AppManager> paramProvider5) {
    this.modelProvider = paramProvider;
    this.viewProvider = paramProvider1;
    this.errorHandlerProvider = paramProvider2;
    this.applicationProvider = paramProvider3;
    this.serviceProvider = paramProvider4;
    this.appManagerProvider = paramProvider5;
  }
  
  /**
   * Static creation path that keeps the constructor's provider order: model, view, error handler,
   * application, image loader, app manager.
   */
  public static StockWriteOffPresenterFactory create(Provider<StockWriteOffModel2> paramProvider, Provider<StockWriteOffView> paramProvider1, Provider<RxErrorHandler> paramProvider2, Provider<Application> paramProvider3, Provider<ImageLoader> paramProvider4, Provider<AppManager> paramProvider5) {
    return new StockWriteOffPresenterFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5);
  }
  
  /**
   * Constructor-only path. The four field dependencies are not set here.
   */
  public static StockWriteOffPresenter newInstance(StockWriteOffModel2 paramStockWriteOffModel2, StockWriteOffView paramStockWriteOffView) {
    return new StockWriteOffPresenter(paramStockWriteOffModel2, paramStockWriteOffView);
  }
  
  @Override
  public StockWriteOffPresenter get() {
    StockWriteOffPresenter stockWriteOffPresenter = newInstance(this.modelProvider.get(), this.viewProvider.get());
    // The error handler goes to the presenter's rxErrorHandler field through the injector, after
    // the constructor has already run.
    StockWriteOffPresenterInjector.injectErrorHandler(stockWriteOffPresenter, this.errorHandlerProvider.get());
    StockWriteOffPresenterInjector.injectApplication(stockWriteOffPresenter, this.applicationProvider.get());
    StockWriteOffPresenterInjector.injectService(stockWriteOffPresenter, this.serviceProvider.get());
    StockWriteOffPresenterInjector.injectAppManager(stockWriteOffPresenter, this.appManagerProvider.get());
    return stockWriteOffPresenter;
  }
}
