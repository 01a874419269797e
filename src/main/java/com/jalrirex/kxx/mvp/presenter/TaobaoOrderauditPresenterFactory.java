/*
 * Builds TaobaoOrderauditPresenter objects for Dagger from a TaoBaoOrderModel and a
 * TaoBaoOrderView. get() constructs the presenter, then calls
 * TaobaoOrderauditPresenterMembersInjector, whose error-handler setter is named
 * injectRxErrorHandler. The Application, ImageLoader and AppManager follow in that order.
 * Construction precedes injection, so the constructor cannot depend on those four values.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.TaoBaoOrderModel;
import app.contract.TaoBaoOrderView;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class TaobaoOrderauditPresenterFactory implements Factory<TaobaoOrderauditPresenter> {
  private final Provider<TaoBaoOrderModel> modelProvider;

  private final Provider<TaoBaoOrderView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader handed to injectImageLoader, whatever the field name says.
   */
  private final Provider<ImageLoader> rxManagerProvider;

  /**
   * Supplies the AppManager handed to injectAppManager.
   */
  private final Provider<AppManager> cacheManagerProvider;

  public TaobaoOrderauditPresenterFactory(
      Provider<TaoBaoOrderModel> modelProvider,
      Provider<TaoBaoOrderView> viewProvider,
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
   * Equivalent to the constructor; the providers are stored, not called.
   */
  public static TaobaoOrderauditPresenterFactory create(
      Provider<TaoBaoOrderModel> modelProvider,
      Provider<TaoBaoOrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> rxManagerProvider,
      Provider<AppManager> cacheManagerProvider) {
    return new TaobaoOrderauditPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        rxManagerProvider,
        cacheManagerProvider);
  }

  /**
   * Creates the presenter without setting any of the four member dependencies.
   */
  public static TaobaoOrderauditPresenter newInstance(
      TaoBaoOrderModel model, TaoBaoOrderView view) {
    return new TaobaoOrderauditPresenter(model, view);
  }

  @Override
  public TaobaoOrderauditPresenter get() {
    // Each call builds a fresh presenter after asking the model and view providers again.
    TaobaoOrderauditPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Uses injectRxErrorHandler, not injectErrorHandler, for the error handler on this injector.
    TaobaoOrderauditPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    TaobaoOrderauditPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TaobaoOrderauditPresenterMembersInjector.injectImageLoader(instance, rxManagerProvider.get());
    TaobaoOrderauditPresenterMembersInjector.injectAppManager(instance, cacheManagerProvider.get());
    return instance;
  }
}
