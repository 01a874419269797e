/*
 * Creates TaobaoOrderPresenter objects for Dagger in two steps. A TaobaoOrderModel2 and a
 * TaobaoOrderView are passed to the constructor. TaobaoOrderPresenterInjector then assigns the
 * error handler, application, image loader and app manager. All six providers are kept from
 * creation and read again on each get() call, which returns a new presenter every time.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import app.contract.TaobaoOrderModel2;
import app.contract.TaobaoOrderView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class TaobaoOrderPresenterFactory implements Factory<TaobaoOrderPresenter> {
  private final Provider<TaobaoOrderModel2> modelProvider;
  
  private final Provider<TaobaoOrderView> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  /**
   * Supplies the ImageLoader that becomes the presenter's imageLoader through injectService.
   */
  private final Provider<ImageLoader> serviceProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Stores the providers only. A failing provider surfaces on the first get() call, not when the
   * factory is created.
   */
  public TaobaoOrderPresenterFactory(Provider<TaobaoOrderModel2> paramProvider, Provider<TaobaoOrderView> paramProvider1, Provider<RxErrorHandler> paramProvider2, Provider<Application> paramProvider3, Provider<ImageLoader> paramProvider4, Provider<AppManager> paramProvider5) {
    this.modelProvider = paramProvider;
    this.viewProvider = paramProvider1;
    this.errorHandlerProvider = paramProvider2;
    this.applicationProvider = paramProvider3;
    this.serviceProvider = paramProvider4;
    this.appManagerProvider = paramProvider5;
  }
  
  public static TaobaoOrderPresenterFactory create(Provider<TaobaoOrderModel2> paramProvider, Provider<TaobaoOrderView> paramProvider1, Provider<RxErrorHandler> paramProvider2, Provider<Application> paramProvider3, Provider<ImageLoader> paramProvider4, Provider<AppManager> paramProvider5) {
    return new TaobaoOrderPresenterFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5);
  }
  
  /**
   * Runs the constructor alone. The injected fields stay unset unless the
   * TaobaoOrderPresenterInjector setters are called.
   */
  public static TaobaoOrderPresenter newInstance(TaobaoOrderModel2 paramTaobaoOrderModel2, TaobaoOrderView paramTaobaoOrderView) {
    return new TaobaoOrderPresenter(paramTaobaoOrderModel2, paramTaobaoOrderView);
  }
  
  @Override
  public TaobaoOrderPresenter get() {
    // The presenter is created before the four assignments below, because field injection needs an
    // existing object.
    TaobaoOrderPresenter taobaoOrderPresenter = newInstance(this.modelProvider.get(), this.viewProvider.get());
    TaobaoOrderPresenterInjector.injectErrorHandler(taobaoOrderPresenter, this.errorHandlerProvider.get());
    TaobaoOrderPresenterInjector.injectApplication(taobaoOrderPresenter, this.applicationProvider.get());
    TaobaoOrderPresenterInjector.injectService(taobaoOrderPresenter, this.serviceProvider.get());
    TaobaoOrderPresenterInjector.injectAppManager(taobaoOrderPresenter, this.appManagerProvider.get());
    return taobaoOrderPresenter;
  }
}
