/*
 * Supplies PersonalPresenter objects to Dagger through its Factory interface. The six providers
 * are stored unresolved. Each get() call builds a presenter from the model and view providers
 * through newInstance, then fills four fields through PersonalPresenterInjector before returning
 * it. No presenter is cached, so every call creates a new one.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.UserProfileModel;
import app.contract.UserProfileView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class PersonalPresenterFactory implements Factory<PersonalPresenter> {
  /**
   * Each provider is read only inside get(), once per call.
   */
  private final Provider<UserProfileModel> modelProvider;

  private final Provider<UserProfileView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without null checks. A null provider throws NullPointerException only
   * when get() uses it.
   */
  public PersonalPresenterFactory(
      Provider<UserProfileModel> modelProvider,
      Provider<UserProfileView> repositoryProvider,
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

  public static PersonalPresenterFactory create(
      Provider<UserProfileModel> modelProvider,
      Provider<UserProfileView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PersonalPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructor only; the error handler, application, image loader and app manager must be set
   * separately.
   */
  public static PersonalPresenter newInstance(UserProfileModel model, UserProfileView repository) {
    return new PersonalPresenter(model, repository);
  }

  @Override
  public PersonalPresenter get() {
    // The model provider is called before the view provider because Java evaluates arguments left
    // to right.
    PersonalPresenter instance =
        newInstance(modelProvider.get(), repositoryProvider.get());
    // These four writes follow construction, so the constructor cannot read them. An exception
    // from a provider aborts get() before the presenter is returned.
    PersonalPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    PersonalPresenterInjector.setApplication(instance, applicationProvider.get());
    PersonalPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    PersonalPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
