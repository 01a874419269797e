/*
 * Supplies SettingPresenter objects to Dagger through its Factory interface. The six providers are
 * stored when the factory is built. get() resolves the model and view providers, builds the
 * presenter through newInstance, and then uses SettingPresenterInjector to set the other four
 * fields. Each call returns a new presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PlainActionView;
import app.contract.UserSettingModel;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

@SuppressWarnings("unchecked")
public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  /**
   * The providers are held unresolved, and each get() asks every one of them again.
   */
  private final Provider<UserSettingModel> modelProvider;
  private final Provider<PlainActionView> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * There are no null checks here. A null provider surfaces as a NullPointerException once get()
   * calls it.
   */
  public SettingPresenterFactory(
      Provider<UserSettingModel> modelProvider,
      Provider<PlainActionView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * A static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static SettingPresenterFactory create(
      Provider<UserSettingModel> modelProvider,
      Provider<PlainActionView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettingPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds the presenter from the constructor alone; the four injected fields are left to the
   * caller.
   */
  public static SettingPresenter newInstance(UserSettingModel model, PlainActionView repository) {
    return new SettingPresenter(model, repository);
  }

  @Override
  public SettingPresenter get() {
    SettingPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    // These setters run after construction and in this order. An exception from any provider ends
    // get() without returning the instance.
    SettingPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    SettingPresenterInjector.setApplication(instance, applicationProvider.get());
    SettingPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    SettingPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
