/*
 * Builds GoodShopCartPresenter objects for Dagger from an AccountModel4 and a MemberView. Each
 * get() creates the presenter and then calls GoodShopCartPresenterMembersInjector with the error
 * handler, Application, ImageLoader and AppManager, in that order. That injector writes the
 * ImageLoader into the presenter's appManager field and the AppManager into its imageLoader field.
 * Anyone renaming fields there must keep the types matching what this factory passes.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.AccountModel4;
import app.contract.MemberView;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class GoodShopCartPresenterFactory implements Factory<GoodShopCartPresenter> {
  private final Provider<AccountModel4> modelProvider;

  private final Provider<MemberView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader, which the injector stores in the appManager field.
   */
  private final Provider<ImageLoader> rxManagerProvider;

  /**
   * Supplies the AppManager, which the injector stores in the imageLoader field.
   */
  private final Provider<AppManager> cacheManagerProvider;

  public GoodShopCartPresenterFactory(
      Provider<AccountModel4> modelProvider,
      Provider<MemberView> viewProvider,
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
   * Equivalent to the constructor; the providers stay unevaluated until get().
   */
  public static GoodShopCartPresenterFactory create(
      Provider<AccountModel4> modelProvider,
      Provider<MemberView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> rxManagerProvider,
      Provider<AppManager> cacheManagerProvider) {
    return new GoodShopCartPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        rxManagerProvider,
        cacheManagerProvider);
  }

  /**
   * Constructs from the model and view only; none of the four member dependencies is set by this
   * method.
   */
  public static GoodShopCartPresenter newInstance(
      AccountModel4 model, MemberView view) {
    return new GoodShopCartPresenter(model, view);
  }

  @Override
  public GoodShopCartPresenter get() {
    // Every call creates a new presenter and queries each of the six providers once.
    GoodShopCartPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    GoodShopCartPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GoodShopCartPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GoodShopCartPresenterMembersInjector.injectImageLoader(instance, rxManagerProvider.get());
    GoodShopCartPresenterMembersInjector.injectAppManager(instance, cacheManagerProvider.get());
    return instance;
  }
}
