/*
 * Produces WriteOffCommitPagePresenter objects for Dagger from a SettingsModel and a CouponView.
 * Each get() builds the presenter, then hands the error handler, Application, ImageLoader and
 * AppManager to WriteOffCommitPagePresenterInjector, in that order. That injector's error-handler
 * setter is injectRxErrorHandler. Because the fields are filled after the constructor returns, the
 * constructor cannot depend on them.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.CouponView;
import app.contract.SettingsModel;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class WriteOffCommitPagePresenterFactory implements Factory<WriteOffCommitPagePresenter> {
  private final Provider<SettingsModel> modelProvider;

  private final Provider<CouponView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Provides the ImageLoader passed to injectImageLoader, despite its name.
   */
  private final Provider<ImageLoader> rxManagerProvider;

  /**
   * Provides the AppManager passed to injectAppManager.
   */
  private final Provider<AppManager> cacheManagerProvider;

  public WriteOffCommitPagePresenterFactory(
      Provider<SettingsModel> modelProvider,
      Provider<CouponView> viewProvider,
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
   * Static wrapper over the constructor; no provider is evaluated until get().
   */
  public static WriteOffCommitPagePresenterFactory create(
      Provider<SettingsModel> modelProvider,
      Provider<CouponView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> rxManagerProvider,
      Provider<AppManager> cacheManagerProvider) {
    return new WriteOffCommitPagePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        rxManagerProvider,
        cacheManagerProvider);
  }

  /**
   * Constructs from the model and view only, leaving the four member injections to get().
   */
  public static WriteOffCommitPagePresenter newInstance(
      SettingsModel model, CouponView view) {
    return new WriteOffCommitPagePresenter(model, view);
  }

  @Override
  public WriteOffCommitPagePresenter get() {
    // A distinct presenter is created on every call, and each provider is queried once per call.
    WriteOffCommitPagePresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    WriteOffCommitPagePresenterInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    WriteOffCommitPagePresenterInjector.injectApplication(instance, applicationProvider.get());
    WriteOffCommitPagePresenterInjector.injectImageLoader(instance, rxManagerProvider.get());
    WriteOffCommitPagePresenterInjector.injectAppManager(instance, cacheManagerProvider.get());
    return instance;
  }
}
