/*
 * Creates RefundPresenter objects for Dagger from the six providers stored at construction. get()
 * builds the presenter from the recommend-order model and view. It then sets the error handler,
 * Application, ImageLoader and AppManager through RefundPresenterInjector. The constructor must
 * run first, as injection writes into an existing object. Every get() returns a new presenter and
 * calls each provider once.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.RecommendOrderModel;
import app.contract.RecommendOrderView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RefundPresenterFactory implements Factory<RefundPresenter> {
  private final Provider<RecommendOrderModel> modelProvider;
  /**
   * Supplies the RecommendOrderView used as the presenter's second constructor argument.
   */
  private final Provider<RecommendOrderView> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> appDataProvider;
  private final Provider<com.jess.arms.integration.AppManager> navigatorProvider;

  public RefundPresenterFactory(Provider<RecommendOrderModel> modelProvider, Provider<RecommendOrderView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> appDataProvider, Provider<com.jess.arms.integration.AppManager> navigatorProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appDataProvider = appDataProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Same as calling the constructor with these providers in order.
   */
  public static RefundPresenterFactory create(Provider<RecommendOrderModel> modelProvider, Provider<RecommendOrderView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> appDataProvider, Provider<com.jess.arms.integration.AppManager> navigatorProvider) {
    return new RefundPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appDataProvider, navigatorProvider);
  }

  /**
   * Touches no provider, so the returned presenter has none of the four injected fields set yet.
   */
  public static RefundPresenter createPresenter(RecommendOrderModel model, RecommendOrderView repository) {
    return new RefundPresenter(model, repository);
  }

  @Override
  public RefundPresenter get() {
    RefundPresenter instance = createPresenter(modelProvider.get(), repositoryProvider.get());
    RefundPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RefundPresenterInjector.injectApplication(instance, applicationProvider.get());
    // Goes to RefundPresenterInjector.injectAppData, which stores it in imageLoader; the
    // AppManager on the next line lands in appManager.
    RefundPresenterInjector.injectAppData(instance, appDataProvider.get());
    RefundPresenterInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }
}
