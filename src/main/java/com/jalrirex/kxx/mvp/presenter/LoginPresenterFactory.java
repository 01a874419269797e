/*
 * Produces LoginPresenter objects from six stored providers, none of which is read until get()
 * runs. Each get() builds the presenter from a fresh model and UserSaveView, then uses the
 * setter-style methods of LoginPresenterInjector for the remaining four dependencies. Code inside
 * the presenter's constructor therefore cannot see those four. No presenter is kept, so every call
 * returns a new one.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.UserSaveView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalrirex.kxx.mvp.model.LoginModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LoginPresenter from its model and view, then sets its error handler, application, image
 * loader and app manager through LoginPresenterInjector.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  /**
   * These hold providers, not values. The constructor stores them without null checks, so a null
   * one only fails when get() calls it.
   */
  private final Provider<LoginModel> modelProvider;
  private final Provider<UserSaveView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public LoginPresenterFactory(
      Provider<LoginModel> modelProvider,
      Provider<UserSaveView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The setters run in this fixed order, and each one queries its provider at that point; if one
    // throws, get() ends and the presenter is dropped.
    LoginPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    LoginPresenterInjector.setApplication(instance, applicationProvider.get());
    LoginPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    LoginPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static LoginPresenterFactory create(
      Provider<LoginModel> modelProvider,
      Provider<UserSaveView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only the two-argument constructor runs here; the four fields set in get() are not assigned on
   * this path.
   */
  public static LoginPresenter newInstance(LoginModel model, UserSaveView view) {
    return new LoginPresenter(model, view);
  }
}
