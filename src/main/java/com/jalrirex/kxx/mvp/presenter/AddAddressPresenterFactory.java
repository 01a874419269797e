/*
 * Creates AddAddressPresenter objects for Dagger. The six providers are kept from construction.
 * get() builds the presenter from the address model and view, then fills four more fields through
 * AddAddressPresenterInjector. The presenter must exist before injection, since the injector
 * writes into an existing instance. Nothing is cached, so every get() returns a new presenter and
 * calls each provider once.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.AddressModel;
import app.contract.AddressView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddAddressPresenterFactory implements Factory<AddAddressPresenter> {
  private final Provider<AddressModel> modelProvider;
  /**
   * Supplies the AddressView, which get() passes as the presenter constructor's second argument.
   */
  private final Provider<AddressView> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> appDataProvider;
  private final Provider<com.jess.arms.integration.AppManager> navigatorProvider;

  /**
   * Only stores the providers; none is called until get(), so building the factory creates no
   * dependencies.
   */
  public AddAddressPresenterFactory(Provider<AddressModel> modelProvider, Provider<AddressView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> appDataProvider, Provider<com.jess.arms.integration.AppManager> navigatorProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appDataProvider = appDataProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static AddAddressPresenterFactory create(Provider<AddressModel> modelProvider, Provider<AddressView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> appDataProvider, Provider<com.jess.arms.integration.AppManager> navigatorProvider) {
    return new AddAddressPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appDataProvider, navigatorProvider);
  }

  /**
   * Uses already-resolved values and no provider, so its result still lacks the four fields that
   * get() injects afterwards.
   */
  public static AddAddressPresenter createPresenter(AddressModel model, AddressView repository) {
    return new AddAddressPresenter(model, repository);
  }

  @Override
  public AddAddressPresenter get() {
    AddAddressPresenter instance = createPresenter(modelProvider.get(), repositoryProvider.get());
    // Each injector call resolves its provider at that point; if one throws, the partly injected
    // presenter is discarded and the exception propagates.
    AddAddressPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddAddressPresenterInjector.injectApplication(instance, applicationProvider.get());
    AddAddressPresenterInjector.injectAppData(instance, appDataProvider.get());
    AddAddressPresenterInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }
}
