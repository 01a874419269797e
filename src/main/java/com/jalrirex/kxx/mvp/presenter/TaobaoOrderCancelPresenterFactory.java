/*
 * Supplies TaobaoOrderCancelPresenter objects. The first two providers yield a
 * TaobaoOrderCancelModel2 and a TaobaoOrderCancelView for the constructor. The remaining four
 * providers give the error handler, application, image loader and app manager, which
 * TaobaoOrderCancelPresenterInjector writes into the new presenter. The factory and create hold
 * providers only, and resolution happens inside each get().
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.TaobaoOrderCancelModel2;
import app.contract.TaobaoOrderCancelView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class TaobaoOrderCancelPresenterFactory implements Factory<TaobaoOrderCancelPresenter> {
  /**
   * Source of the TaobaoOrderCancelModel2 passed first; secondModelProvider supplies the
   * TaobaoOrderCancelView passed second.
   */
  private final Provider<TaobaoOrderCancelModel2> modelProvider;

  private final Provider<TaobaoOrderCancelView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TaobaoOrderCancelPresenterFactory(
      Provider<TaobaoOrderCancelModel2> modelProvider,
      Provider<TaobaoOrderCancelView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static TaobaoOrderCancelPresenterFactory create(
      Provider<TaobaoOrderCancelModel2> modelProvider,
      Provider<TaobaoOrderCancelView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static wrapper over the constructor with the same six providers in the same order.
    return new TaobaoOrderCancelPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TaobaoOrderCancelPresenter newInstance(TaobaoOrderCancelModel2 taobaoOrderCancelModel2,
      TaobaoOrderCancelView view) {
    // Builds with constructor arguments only, so the four member fields stay unset until injected
    // separately.
    return new TaobaoOrderCancelPresenter(taobaoOrderCancelModel2, view);
  }

  @Override
  public TaobaoOrderCancelPresenter get() {
    // Every call constructs a distinct presenter; no instance is kept between calls.
    TaobaoOrderCancelPresenter presenter = newInstance(modelProvider.get(), secondModelProvider.get());
    // Member injection happens after the constructor returns, so the constructor cannot use these;
    // the image loader is handed to injectUserManager and the app manager to injectNavigator.
    TaobaoOrderCancelPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    TaobaoOrderCancelPresenterInjector.injectApplication(presenter, applicationProvider.get());
    TaobaoOrderCancelPresenterInjector.injectUserManager(presenter, imageLoaderProvider.get());
    TaobaoOrderCancelPresenterInjector.injectNavigator(presenter, appManagerProvider.get());
    return presenter;
  }
}
