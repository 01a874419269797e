/*
 * Builds DepositRecordPresenter objects from a WithdrawRecordModel and a WithdrawRecordView, then
 * passes four more provided values to static methods of DepositRecordPresenterInjector, one call
 * per value. The six providers are fixed when the factory is made and read only inside get, each
 * once per call: model first, then view, then the four injected values. create is a static route
 * to the same kind of factory. newInstance makes a bare presenter without calling any provider or
 * the injector.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.WithdrawRecordModel;
import app.contract.WithdrawRecordView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates DepositRecordPresenter objects: model and view go through the constructor, while the error
 * handler, application, image loader and app manager are set afterwards.
 */
public final class DepositRecordPresenterFactory implements Factory<DepositRecordPresenter> {
  /**
   * Supplies the first constructor argument. The model and view types must match
   * DepositRecordPresenter's constructor, so changing either one means changing this field, the
   * constructor, create and newInstance together.
   */
  private final Provider<WithdrawRecordModel> modelProvider;

  private final Provider<WithdrawRecordView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DepositRecordPresenterFactory(
      Provider<WithdrawRecordModel> modelProvider,
      Provider<WithdrawRecordView> viewProvider,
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
  public DepositRecordPresenter get() {
    // A new presenter on every call; the fields are set after the constructor has run.
    DepositRecordPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The four injector calls run in this fixed order, each with a value taken from its provider
    // just before that call. If a provider throws, the later calls are skipped and get returns
    // nothing.
    DepositRecordPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    DepositRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
    DepositRecordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DepositRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static route to a factory holding these same six providers; it does no work beyond the
   * constructor.
   */
  public static DepositRecordPresenterFactory create(
      Provider<WithdrawRecordModel> modelProvider,
      Provider<WithdrawRecordView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DepositRecordPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Neither provider nor injector is involved, so the returned presenter lacks the four values get
   * would pass to DepositRecordPresenterInjector.
   */
  public static DepositRecordPresenter newInstance(WithdrawRecordModel model, WithdrawRecordView view) {
    return new DepositRecordPresenter(model, view);
  }
}
