/*
 * Creates DealSucceedAcyivityPresenter objects for Dagger from six providers kept at construction.
 * Each get() builds a presenter from the goods-recommend model and RecommendView2. It then
 * finishes the presenter through four DealSucceedAcyivityPresenterInjector calls for the error
 * handler, Application, ImageLoader and AppManager. The constructor has to run first because
 * injection writes into the existing object. There is no caching: every get() returns a fresh
 * presenter and resolves each provider once.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.GoodsRecommendModel;
import app.contract.RecommendView2;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DealSucceedAcyivityPresenterFactory implements Factory<DealSucceedAcyivityPresenter> {
  private final Provider<GoodsRecommendModel> modelProvider;
  /**
   * Supplies the RecommendView2 that becomes the presenter's second constructor argument.
   */
  private final Provider<RecommendView2> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> appDataProvider;
  private final Provider<com.jess.arms.integration.AppManager> navigatorProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public DealSucceedAcyivityPresenterFactory(Provider<GoodsRecommendModel> modelProvider, Provider<RecommendView2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> appDataProvider, Provider<com.jess.arms.integration.AppManager> navigatorProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appDataProvider = appDataProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static DealSucceedAcyivityPresenterFactory create(Provider<GoodsRecommendModel> modelProvider, Provider<RecommendView2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> appDataProvider, Provider<com.jess.arms.integration.AppManager> navigatorProvider) {
    return new DealSucceedAcyivityPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appDataProvider, navigatorProvider);
  }

  /**
   * Constructs from resolved values only; the four fields set by get() remain unassigned on the
   * returned presenter.
   */
  public static DealSucceedAcyivityPresenter createPresenter(GoodsRecommendModel model, RecommendView2 repository) {
    return new DealSucceedAcyivityPresenter(model, repository);
  }

  @Override
  public DealSucceedAcyivityPresenter get() {
    DealSucceedAcyivityPresenter instance = createPresenter(modelProvider.get(), repositoryProvider.get());
    DealSucceedAcyivityPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DealSucceedAcyivityPresenterInjector.injectApplication(instance, applicationProvider.get());
    // Hands the ImageLoader to injectService rather than injectAppData.
    DealSucceedAcyivityPresenterInjector.injectService(instance, appDataProvider.get());
    // The AppManager value goes through injectAppManager here rather than injectNavigator.
    DealSucceedAcyivityPresenterInjector.injectAppManager(instance, navigatorProvider.get());
    // Reached only when every injector call returned normally; an exception from any provider
    // leaves nothing to return.
    return instance;
  }
}
