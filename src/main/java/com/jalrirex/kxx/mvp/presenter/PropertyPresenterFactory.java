/*
 * Builds a PropertyPresenter on each get from AccountModel5 and AccountView2, then completes it
 * with four values through PropertyPresenterMembersInjector. The constructor and create keep
 * providers only, so every value is requested lazily, once per provider for each presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.AccountModel5;
import app.contract.AccountView2;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class PropertyPresenterFactory implements Factory<PropertyPresenter> {
  private final Provider<AccountModel5> primaryModelProvider;
  private final Provider<AccountView2> secondaryModelProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Supplies the ImageLoader that get passes to injectAppManager, while utilProvider supplies the
   * AppManager passed to injectUtil.
   */
  private final Provider<ImageLoader> appManagerProvider;
  private final Provider<AppManager> utilProvider;

  public PropertyPresenterFactory(
      Provider<AccountModel5> primaryModelProvider,
      Provider<AccountView2> secondaryModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> utilProvider) {
    this.primaryModelProvider = primaryModelProvider;
    this.secondaryModelProvider = secondaryModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public PropertyPresenter get() {
    // The presenter exists before its fields are set, so the four injected values have not yet
    // come from this factory while the PropertyPresenter constructor runs.
    PropertyPresenter instance = newInstance(primaryModelProvider.get(), secondaryModelProvider.get());
    // A provider throwing at any step stops get before the return, so no half-wired presenter
    // leaves it.
    PropertyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PropertyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PropertyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    PropertyPresenterMembersInjector.injectUtil(instance, utilProvider.get());
    return instance;
  }

  public static PropertyPresenterFactory create(
      Provider<AccountModel5> primaryModelProvider,
      Provider<AccountView2> secondaryModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> utilProvider) {
    // Just wraps the providers in a fresh factory, fetching nothing.
    return new PropertyPresenterFactory(primaryModelProvider, secondaryModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, utilProvider);
  }

  /**
   * Gives a presenter with only model and view set by this path; the other four values come solely
   * from get.
   */
  public static PropertyPresenter newInstance(AccountModel5 primaryModel, AccountView2 secondaryModel) {
    return new PropertyPresenter(primaryModel, secondaryModel);
  }
}
