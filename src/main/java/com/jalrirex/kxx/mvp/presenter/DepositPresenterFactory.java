/*
 * Produces DepositPresenter objects for Dagger from a WithdrawalModel and a WithdrawalView. get()
 * constructs the presenter and then hands four more dependencies to
 * DepositPresenterMembersInjector in a fixed order: error handler, Application, ImageLoader,
 * AppManager. That injector stores the ImageLoader in the cacheManager field and the AppManager in
 * the dataCache field, not in fields named after their types.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.WithdrawalModel;
import app.contract.WithdrawalView;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class DepositPresenterFactory implements Factory<DepositPresenter> {
  private final Provider<WithdrawalModel> modelProvider;

  private final Provider<WithdrawalView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Provides the ImageLoader that ends up in the presenter's cacheManager field.
   */
  private final Provider<ImageLoader> rxManagerProvider;

  /**
   * Provides the AppManager that ends up in the dataCache field.
   */
  private final Provider<AppManager> cacheManagerProvider;

  public DepositPresenterFactory(
      Provider<WithdrawalModel> modelProvider,
      Provider<WithdrawalView> viewProvider,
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
   * Same as calling the constructor; no provider is invoked here.
   */
  public static DepositPresenterFactory create(
      Provider<WithdrawalModel> modelProvider,
      Provider<WithdrawalView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> rxManagerProvider,
      Provider<AppManager> cacheManagerProvider) {
    return new DepositPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        rxManagerProvider,
        cacheManagerProvider);
  }

  /**
   * Constructs without field injection, so the four extra fields are left for get() to fill.
   */
  public static DepositPresenter newInstance(WithdrawalModel model, WithdrawalView view) {
    return new DepositPresenter(model, view);
  }

  @Override
  public DepositPresenter get() {
    // The model and view are requested anew and a distinct presenter is returned on each get().
    DepositPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    DepositPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DepositPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DepositPresenterMembersInjector.injectImageLoader(instance, rxManagerProvider.get());
    DepositPresenterMembersInjector.injectAppManager(instance, cacheManagerProvider.get());
    return instance;
  }
}
