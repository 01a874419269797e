/*
 * Builds AccountPresenter objects for Dagger. The factory keeps six providers. Each get() call
 * pulls a model and a view to run the two-argument constructor, then pulls four more values and
 * hands them to AccountPresenterInjector to fill the remaining fields. The constructor and create
 * only store providers, so no dependency is resolved until get() runs.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.AccountModel2;
import app.contract.OrderConfirmView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class AccountPresenterFactory implements Factory<AccountPresenter> {
  /**
   * Supplies the first constructor argument; secondModelProvider supplies the OrderConfirmView
   * passed second.
   */
  private final Provider<AccountModel2> modelProvider;

  private final Provider<OrderConfirmView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AccountPresenterFactory(
      Provider<AccountModel2> modelProvider,
      Provider<OrderConfirmView> secondModelProvider,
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

  public static AccountPresenterFactory create(
      Provider<AccountModel2> modelProvider,
      Provider<OrderConfirmView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static counterpart of the constructor; it stores the same six providers and resolves none of
    // them.
    return new AccountPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AccountPresenter newInstance(AccountModel2 accountModel2, OrderConfirmView view) {
    // Constructor injection only; the four injected fields stay unset on the returned presenter.
    return new AccountPresenter(accountModel2, view);
  }

  @Override
  public AccountPresenter get() {
    // Each call makes a new presenter; whether the model and view are shared depends on what their
    // providers return.
    AccountPresenter presenter = newInstance(modelProvider.get(), secondModelProvider.get());
    // Fields are set only after construction, so the constructor cannot read them; the image
    // loader goes through injectUserManager and the app manager through injectNavigator.
    AccountPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    AccountPresenterInjector.injectApplication(presenter, applicationProvider.get());
    AccountPresenterInjector.injectUserManager(presenter, imageLoaderProvider.get());
    AccountPresenterInjector.injectNavigator(presenter, appManagerProvider.get());
    return presenter;
  }
}
