/*
 * Creates TaobaoOrderAlipayPresenter instances for Dagger. The presenter is first constructed from
 * a TaoBaoOrderModel2 and a TaobaoOrderAlipayView obtained from providers, through newInstance.
 * TaobaoOrderAlipayPresenterInjector then sets four framework services as fields. Each get()
 * performs the provider lookups again and returns a fresh presenter. The field setters need the
 * constructed object, so they always follow newInstance.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.TaoBaoOrderModel2;
import app.contract.TaobaoOrderAlipayView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * Implements Dagger's Factory, making this the Provider for TaobaoOrderAlipayPresenter.
 */
public final class TaobaoOrderAlipayPresenterFactory implements Factory<TaobaoOrderAlipayPresenter> {
  /**
   * Provides the model for the constructor; note the model type is spelled TaoBaoOrderModel2 while
   * the view is TaobaoOrderAlipayView.
   */
  private final Provider<TaoBaoOrderModel2> modelProvider;
  
  private final Provider<TaobaoOrderAlipayView> viewProvider;
  
  /**
   * This and the next three providers supply only the injected fields, not constructor arguments.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Only assigns the providers; no lookups happen until get().
   */
  public TaobaoOrderAlipayPresenterFactory(Provider<TaoBaoOrderModel2> modelProvider, Provider<TaobaoOrderAlipayView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Static entry point equivalent to calling the constructor directly.
   */
  public static TaobaoOrderAlipayPresenterFactory create(Provider<TaoBaoOrderModel2> modelProvider, Provider<TaobaoOrderAlipayView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TaobaoOrderAlipayPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Constructor injection only; the four framework fields are filled later by the injector in
   * get().
   */
  public static TaobaoOrderAlipayPresenter newInstance(TaoBaoOrderModel2 model, TaobaoOrderAlipayView view) {
    return new TaobaoOrderAlipayPresenter(model, view);
  }
  
  @Override
  public TaobaoOrderAlipayPresenter get() {
    // Model is resolved before view due to left-to-right argument evaluation; both are looked up
    // anew on each call.
    TaobaoOrderAlipayPresenter taobaoOrderAlipayPresenter = newInstance(this.modelProvider.get(), this.viewProvider.get());
    // All four injector calls write to the presenter built above and must complete before it is
    // returned to the caller.
    TaobaoOrderAlipayPresenterInjector.injectErrorHandler(taobaoOrderAlipayPresenter, this.errorHandlerProvider.get());
    TaobaoOrderAlipayPresenterInjector.injectApplication(taobaoOrderAlipayPresenter, this.applicationProvider.get());
    TaobaoOrderAlipayPresenterInjector.injectImageLoader(taobaoOrderAlipayPresenter, this.imageLoaderProvider.get());
    TaobaoOrderAlipayPresenterInjector.injectAppManager(taobaoOrderAlipayPresenter, this.appManagerProvider.get());
    return taobaoOrderAlipayPresenter;
  }
}
