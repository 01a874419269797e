/*
 * Creates CancelOrderPresenter instances for Dagger from a RecommendModel2 and a
 * GoodsRecommendView. Each get() call first constructs the presenter and then calls
 * CancelOrderPresenterMembersInjector four times. Those calls write the error handler,
 * Application, ImageLoader and AppManager straight into the presenter's fields of the same names.
 * Because the fields are assigned only after the constructor returns, the constructor cannot rely
 * on them.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.RecommendModel2;
import app.contract.GoodsRecommendView;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class CancelOrderPresenterFactory implements Factory<CancelOrderPresenter> {
  private final Provider<RecommendModel2> modelProvider;

  private final Provider<GoodsRecommendView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Holds the ImageLoader provider, whatever its name suggests; get() feeds it to
   * injectImageLoader.
   */
  private final Provider<ImageLoader> rxManagerProvider;

  /**
   * Holds the AppManager provider used by injectAppManager.
   */
  private final Provider<AppManager> cacheManagerProvider;

  public CancelOrderPresenterFactory(
      Provider<RecommendModel2> modelProvider,
      Provider<GoodsRecommendView> viewProvider,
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
   * Wraps the constructor. The providers are kept unevaluated until get() is called.
   */
  public static CancelOrderPresenterFactory create(
      Provider<RecommendModel2> modelProvider,
      Provider<GoodsRecommendView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> rxManagerProvider,
      Provider<AppManager> cacheManagerProvider) {
    return new CancelOrderPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        rxManagerProvider,
        cacheManagerProvider);
  }

  /**
   * Plain construction with no field injection, which get() completes afterwards.
   */
  public static CancelOrderPresenter newInstance(
      RecommendModel2 model, GoodsRecommendView view) {
    return new CancelOrderPresenter(model, view);
  }

  @Override
  public CancelOrderPresenter get() {
    // A fresh presenter is built on every call, since newInstance always uses new.
    CancelOrderPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Each provider's get() is called once per presenter. Values come out in the order error
    // handler, Application, ImageLoader, AppManager.
    CancelOrderPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CancelOrderPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CancelOrderPresenterMembersInjector.injectImageLoader(instance, rxManagerProvider.get());
    CancelOrderPresenterMembersInjector.injectAppManager(instance, cacheManagerProvider.get());
    return instance;
  }
}
