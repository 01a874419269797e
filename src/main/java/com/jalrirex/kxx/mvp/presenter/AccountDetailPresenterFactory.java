/*
 * Builds a fully wired AccountDetailPresenter on demand for Dagger. get() asks two providers for a
 * model and a view and passes them to the constructor through newInstance, then fills four more
 * dependencies by field injection through AccountDetailPresenterInjector. The six providers are
 * captured once and read again on every get(), so each call creates a new presenter. Construction
 * must come first, because the injector calls write fields on the instance that newInstance
 * returns.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.AccountModel3;
import app.contract.AccountView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * As a Dagger Factory this can be used anywhere a Provider of AccountDetailPresenter is expected.
 */
public final class AccountDetailPresenterFactory implements Factory<AccountDetailPresenter> {
  /**
   * Supplies the first constructor argument; viewProvider supplies the second.
   */
  private final Provider<AccountModel3> modelProvider;
  
  private final Provider<AccountView> viewProvider;
  
  /**
   * This and the next three providers feed only the field setters in get(), never the constructor.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public AccountDetailPresenterFactory(Provider<AccountModel3> modelProvider, Provider<AccountView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Forwards to the constructor with no checks, so a null provider goes unnoticed until get()
   * dereferences it.
   */
  public static AccountDetailPresenterFactory create(Provider<AccountModel3> modelProvider, Provider<AccountView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AccountDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * The presenter returned here has only its constructor arguments; the four injected fields are
   * still unset.
   */
  public static AccountDetailPresenter newInstance(AccountModel3 model, AccountView view) {
    return new AccountDetailPresenter(model, view);
  }
  
  @Override
  public AccountDetailPresenter get() {
    // Arguments are evaluated left to right, so the model is fetched before the view on every
    // call.
    AccountDetailPresenter accountDetailPresenter = newInstance(this.modelProvider.get(), this.viewProvider.get());
    // Each setter writes a separate field, so their relative order carries no dependency, but all
    // four must run before the instance is handed back.
    AccountDetailPresenterInjector.injectErrorHandler(accountDetailPresenter, this.errorHandlerProvider.get());
    AccountDetailPresenterInjector.injectApplication(accountDetailPresenter, this.applicationProvider.get());
    AccountDetailPresenterInjector.injectImageLoader(accountDetailPresenter, this.imageLoaderProvider.get());
    AccountDetailPresenterInjector.injectAppManager(accountDetailPresenter, this.appManagerProvider.get());
    return accountDetailPresenter;
  }
}
