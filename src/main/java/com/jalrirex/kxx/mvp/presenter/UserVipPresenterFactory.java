/*
 * Hands out a new UserVipPresenter whenever get runs. The model and view are fetched and passed to
 * the constructor, then the error handler, application, image loader and app manager are fetched
 * and assigned. Both contract types come from the contract package, and nothing is fetched before
 * get.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import contract.UserVipContract;
import contract.UserVipView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

/**
 * Builds a UserVipPresenter from UserVipContract and UserVipView, then sets four fields through
 * UserVipPresenterMembersInjector.
 */
public final class UserVipPresenterFactory implements Factory<UserVipPresenter> {
  private final Provider<UserVipContract> primaryModelProvider;
  private final Provider<UserVipView> secondaryModelProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Supplies the ImageLoader used by injectAppManager, while utilProvider supplies the AppManager
   * used by injectUtil.
   */
  private final Provider<ImageLoader> appManagerProvider;
  private final Provider<AppManager> utilProvider;

  public UserVipPresenterFactory(
      Provider<UserVipContract> primaryModelProvider,
      Provider<UserVipView> secondaryModelProvider,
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
  public UserVipPresenter get() {
    // The constructor runs first, so this factory has not yet supplied the four injected fields
    // while it executes.
    UserVipPresenter instance = newInstance(primaryModelProvider.get(), secondaryModelProvider.get());
    // Providers are called once each per get. An exception from any of them aborts get before the
    // return, discarding the partly wired presenter.
    UserVipPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserVipPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UserVipPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    UserVipPresenterMembersInjector.injectUtil(instance, utilProvider.get());
    return instance;
  }

  public static UserVipPresenterFactory create(
      Provider<UserVipContract> primaryModelProvider,
      Provider<UserVipView> secondaryModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> utilProvider) {
    // Simply wraps the six providers in a new factory, with no fetching or caching.
    return new UserVipPresenterFactory(primaryModelProvider, secondaryModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, utilProvider);
  }

  /**
   * Creates the presenter without injection; only get goes on to set the remaining four fields.
   */
  public static UserVipPresenter newInstance(UserVipContract primaryModel, UserVipView secondaryModel) {
    return new UserVipPresenter(primaryModel, secondaryModel);
  }
}
