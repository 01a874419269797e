/*
 * Supplies ShoppingPresenter instances for injection. get pulls a model and a view from their
 * providers and builds the presenter through newInstance, then writes four more dependencies
 * straight into its fields. Each of the six providers is held for the factory's lifetime and asked
 * again on every get, so whether two presenters share a dependency depends only on what each
 * provider returns. The direct field writes require those presenter fields to be reachable from
 * this package.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.GoodsActionModel;
import app.contract.GoodsListView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates ShoppingPresenter objects: model and view go through the constructor, while the error
 * handler, application, image loader and app manager are set afterwards.
 */
public final class ShoppingPresenterFactory implements Factory<ShoppingPresenter> {
  private final Provider<GoodsActionModel> modelProvider;

  private final Provider<GoodsListView2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShoppingPresenterFactory(
      Provider<GoodsActionModel> modelProvider,
      Provider<GoodsListView2> viewProvider,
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
  public ShoppingPresenter get() {
    // A new presenter on every call; the fields are set after the constructor has run.
    ShoppingPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Here the presenter's field is named rxErrorHandler, while the other factories in this
    // package write a field named errorHandler; renaming either side breaks this line.
    instance.rxErrorHandler = rxErrorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Only wraps the constructor, storing the arguments as given with no null check.
   */
  public static ShoppingPresenterFactory create(
      Provider<GoodsActionModel> modelProvider,
      Provider<GoodsListView2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShoppingPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds a presenter from values already in hand; the four field-injected dependencies stay
   * unset on a presenter made this way.
   */
  public static ShoppingPresenter newInstance(GoodsActionModel model, GoodsListView2 view) {
    return new ShoppingPresenter(model, view);
  }
}
