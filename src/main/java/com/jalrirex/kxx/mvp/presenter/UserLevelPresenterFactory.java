/*
 * Hands out UserLevelPresenter instances built around a PayModel2 and a PayView. get first
 * constructs the presenter, then passes it to UserLevelPresenterInjector together with one
 * provider value at a time, and the injector assigns the matching field. Calling get twice gives
 * two presenters, each holding whatever the providers returned at that moment.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PayModel2;
import app.contract.PayView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an UserLevelPresenter from its model and view, then sets its error handler, application,
 * image loader and app manager through UserLevelPresenterInjector.
 */
public final class UserLevelPresenterFactory implements Factory<UserLevelPresenter> {
  private final Provider<PayModel2> modelProvider;
  private final Provider<PayView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public UserLevelPresenterFactory(
      Provider<PayModel2> modelProvider,
      Provider<PayView> viewProvider,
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
  public UserLevelPresenter get() {
    // The constructor runs before any injector call, so it never sees the four values this factory
    // supplies below.
    UserLevelPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Each call writes a separate field, so reordering these writes does not change the resulting
    // presenter.
    UserLevelPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserLevelPresenterInjector.injectApplication(instance, applicationProvider.get());
    UserLevelPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UserLevelPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers unchanged.
   */
  public static UserLevelPresenterFactory create(
      Provider<PayModel2> modelProvider,
      Provider<PayView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UserLevelPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Leaves errorHandler, application, imageLoader and appManager unset.
   */
  public static UserLevelPresenter newInstance(PayModel2 model, PayView view) {
    return new UserLevelPresenter(model, view);
  }
}
