/*
 * Creates WaitGoodsPresenter objects for Dagger, using providers stored at construction. get()
 * builds the presenter from the gift model and view. It then sets the error handler, Application,
 * ImageLoader and AppManager through WaitGoodsPresenterInjector. The constructor must come first
 * because injection writes into the existing instance. Each get() returns a new presenter and
 * calls every provider once.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.GiftModel;
import app.contract.GiftView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitGoodsPresenterFactory implements Factory<WaitGoodsPresenter> {
  private final Provider<GiftModel> modelProvider;
  /**
   * Supplies the GiftView handed to the presenter as its second constructor argument.
   */
  private final Provider<GiftView> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> appDataProvider;
  private final Provider<com.jess.arms.integration.AppManager> navigatorProvider;

  public WaitGoodsPresenterFactory(Provider<GiftModel> modelProvider, Provider<GiftView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> appDataProvider, Provider<com.jess.arms.integration.AppManager> navigatorProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appDataProvider = appDataProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static WaitGoodsPresenterFactory create(Provider<GiftModel> modelProvider, Provider<GiftView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> appDataProvider, Provider<com.jess.arms.integration.AppManager> navigatorProvider) {
    return new WaitGoodsPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appDataProvider, navigatorProvider);
  }

  /**
   * Ignores all providers, so the presenter it returns has none of the four injected fields set.
   */
  public static WaitGoodsPresenter createPresenter(GiftModel model, GiftView repository) {
    return new WaitGoodsPresenter(model, repository);
  }

  @Override
  public WaitGoodsPresenter get() {
    // Model and view are resolved before any injection, as the constructor takes both.
    WaitGoodsPresenter instance = createPresenter(modelProvider.get(), repositoryProvider.get());
    WaitGoodsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WaitGoodsPresenterInjector.injectApplication(instance, applicationProvider.get());
    WaitGoodsPresenterInjector.injectAppData(instance, appDataProvider.get());
    WaitGoodsPresenterInjector.injectNavigator(instance, navigatorProvider.get());
    // Returned only after all four injections succeed; a throwing provider ends get() first.
    return instance;
  }
}
