/*
 * Creates TaobaoOrderOkAlipayPresenter objects for Dagger, fed by providers kept since
 * construction. Each get() builds a presenter from the Taobao order-query model and order-result
 * view, then completes it via four TaobaoOrderOkAlipayPresenterInjector calls. The constructor
 * must run before injection, since the injector writes into an existing instance. Nothing is
 * cached: two get() calls give two distinct presenters, and each provider is called once per call.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.TaobaoOrderQueryModel;
import app.contract.TaobaoOrderResultView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaobaoOrderOkAlipayPresenterFactory implements Factory<TaobaoOrderOkAlipayPresenter> {
  private final Provider<TaobaoOrderQueryModel> modelProvider;
  /**
   * Supplies the TaobaoOrderResultView passed to the presenter as its second constructor argument.
   */
  private final Provider<TaobaoOrderResultView> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> appDataProvider;
  private final Provider<com.jess.arms.integration.AppManager> navigatorProvider;

  /**
   * Only stores the providers, so constructing the factory resolves no dependency.
   */
  public TaobaoOrderOkAlipayPresenterFactory(Provider<TaobaoOrderQueryModel> modelProvider, Provider<TaobaoOrderResultView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> appDataProvider, Provider<com.jess.arms.integration.AppManager> navigatorProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appDataProvider = appDataProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static TaobaoOrderOkAlipayPresenterFactory create(Provider<TaobaoOrderQueryModel> modelProvider, Provider<TaobaoOrderResultView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> appDataProvider, Provider<com.jess.arms.integration.AppManager> navigatorProvider) {
    return new TaobaoOrderOkAlipayPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appDataProvider, navigatorProvider);
  }

  /**
   * Constructs from resolved values only, so the error handler, Application, ImageLoader and
   * AppManager stay unset on its result.
   */
  public static TaobaoOrderOkAlipayPresenter createPresenter(TaobaoOrderQueryModel model, TaobaoOrderResultView repository) {
    return new TaobaoOrderOkAlipayPresenter(model, repository);
  }

  @Override
  public TaobaoOrderOkAlipayPresenter get() {
    TaobaoOrderOkAlipayPresenter instance = createPresenter(modelProvider.get(), repositoryProvider.get());
    // Each injector call resolves its provider at that moment; an exception there abandons the
    // partly built presenter.
    TaobaoOrderOkAlipayPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TaobaoOrderOkAlipayPresenterInjector.injectApplication(instance, applicationProvider.get());
    TaobaoOrderOkAlipayPresenterInjector.injectAppData(instance, appDataProvider.get());
    TaobaoOrderOkAlipayPresenterInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }
}
