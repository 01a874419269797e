/*
 * Builds RechargePresenter objects from a RechargeContract and a RechargeView. get() constructs
 * with those two, then resolves the error handler, application, image loader and app manager and
 * passes them to RechargePresenterInjector. Providers are stored unresolved by the constructor and
 * create.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.RechargeContract;
import app.contract.RechargeView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class RechargePresenterFactory implements Factory<RechargePresenter> {
  /**
   * Supplies the RechargeContract passed first; secondModelProvider supplies the RechargeView.
   */
  private final Provider<RechargeContract> modelProvider;

  private final Provider<RechargeView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RechargePresenterFactory(
      Provider<RechargeContract> modelProvider,
      Provider<RechargeView> secondModelProvider,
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

  public static RechargePresenterFactory create(
      Provider<RechargeContract> modelProvider,
      Provider<RechargeView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static form of the constructor; no provider is queried.
    return new RechargePresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static RechargePresenter newInstance(RechargeContract rechargeContract,
      RechargeView view) {
    // Returns a presenter with the four member fields not yet injected.
    return new RechargePresenter(rechargeContract, view);
  }

  @Override
  public RechargePresenter get() {
    // Each call yields a fresh presenter; the factory keeps none.
    RechargePresenter presenter = newInstance(modelProvider.get(), secondModelProvider.get());
    // Runs after the constructor, which therefore cannot rely on these values; the image loader
    // goes through injectUserManager and the app manager through injectNavigator.
    RechargePresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    RechargePresenterInjector.injectApplication(presenter, applicationProvider.get());
    RechargePresenterInjector.injectUserManager(presenter, imageLoaderProvider.get());
    RechargePresenterInjector.injectNavigator(presenter, appManagerProvider.get());
    return presenter;
  }
}
