/*
 * Creates a SignaturePresenter each time get runs, passing the model and view into the constructor
 * before four provider values are assigned. SignatureContract comes from app.contract and
 * SignatureView from contract. The error handler ends up in the presenter's rxErrorHandler field,
 * as SignaturePresenterMembersInjector writes it there.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.SignatureContract;
import contract.SignatureView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

/**
 * Builds a SignaturePresenter from SignatureContract and SignatureView, then sets four fields
 * through SignaturePresenterMembersInjector.
 */
public final class SignaturePresenterFactory implements Factory<SignaturePresenter> {
  private final Provider<SignatureContract> primaryModelProvider;
  private final Provider<SignatureView> secondaryModelProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Supplies the ImageLoader for injectAppManager, while utilProvider supplies the AppManager for
   * injectUtil.
   */
  private final Provider<ImageLoader> appManagerProvider;
  private final Provider<AppManager> utilProvider;

  public SignaturePresenterFactory(
      Provider<SignatureContract> primaryModelProvider,
      Provider<SignatureView> secondaryModelProvider,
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
  public SignaturePresenter get() {
    // The constructor runs before the setters, so this factory has not yet set the four injected
    // fields at that point.
    SignaturePresenter instance = newInstance(primaryModelProvider.get(), secondaryModelProvider.get());
    // Every provider is queried once per get. An exception from one ends get, and the partly built
    // presenter is dropped.
    SignaturePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SignaturePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SignaturePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    SignaturePresenterMembersInjector.injectUtil(instance, utilProvider.get());
    return instance;
  }

  public static SignaturePresenterFactory create(
      Provider<SignatureContract> primaryModelProvider,
      Provider<SignatureView> secondaryModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> utilProvider) {
    // Makes a new factory around the six providers without querying or caching them.
    return new SignaturePresenterFactory(primaryModelProvider, secondaryModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, utilProvider);
  }

  /**
   * Builds from model and view only, leaving out the four values that get adds afterwards.
   */
  public static SignaturePresenter newInstance(SignatureContract primaryModel, SignatureView secondaryModel) {
    return new SignaturePresenter(primaryModel, secondaryModel);
  }
}
