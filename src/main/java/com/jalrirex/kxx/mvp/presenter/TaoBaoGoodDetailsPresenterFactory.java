/*
 * Produces TaoBaoGoodDetailsPresenter instances whose model is a TaobaoGoodsModel and whose view
 * is the nested JdContract.TaoBaoGoodDetailsView type. get constructs the presenter from the first
 * two providers and then assigns four fields directly, so those fields need package-level
 * visibility in the presenter. The factory keeps no presenter between calls; it stores only the
 * providers it was given.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.TaobaoGoodsModel;
import app.contract.JdContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates TaoBaoGoodDetailsPresenter objects: model and view go through the constructor, while the error
 * handler, application, image loader and app manager are set afterwards.
 */
public final class TaoBaoGoodDetailsPresenterFactory implements Factory<TaoBaoGoodDetailsPresenter> {
  private final Provider<TaobaoGoodsModel> modelProvider;

  /**
   * The view type is nested in JdContract, so a provider of any other view type will not compile
   * here.
   */
  private final Provider<JdContract.TaoBaoGoodDetailsView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TaoBaoGoodDetailsPresenterFactory(
      Provider<TaobaoGoodsModel> modelProvider,
      Provider<JdContract.TaoBaoGoodDetailsView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TaoBaoGoodDetailsPresenter get() {
    // A new presenter on every call; the fields are set after the constructor has run.
    TaoBaoGoodDetailsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The provider is named rxErrorHandlerProvider, but the presenter field it fills is
    // errorHandler.
    instance.errorHandler = rxErrorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Stores the six providers unchanged and calls none of them.
   */
  public static TaoBaoGoodDetailsPresenterFactory create(
      Provider<TaobaoGoodsModel> modelProvider,
      Provider<JdContract.TaoBaoGoodDetailsView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TaoBaoGoodDetailsPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields this factory has not set.
   */
  public static TaoBaoGoodDetailsPresenter newInstance(TaobaoGoodsModel model, JdContract.TaoBaoGoodDetailsView view) {
    return new TaoBaoGoodDetailsPresenter(model, view);
  }
}
