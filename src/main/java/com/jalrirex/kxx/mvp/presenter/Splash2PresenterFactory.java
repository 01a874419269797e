/*
 * Creates Splash2Presenter objects for Dagger, using providers kept since construction. get()
 * constructs the presenter from the advert model and view. It then injects the error handler,
 * Application, ImageLoader and AppManager through Splash2PresenterInjector. Injection waits for
 * the constructor because it writes into the new instance. No instance is cached, so each get()
 * returns a separate presenter and resolves every provider once.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.AdvertModel;
import app.contract.AdvertView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class Splash2PresenterFactory implements Factory<Splash2Presenter> {
  private final Provider<AdvertModel> modelProvider;
  /**
   * Supplies the AdvertView that get() passes as the second constructor argument.
   */
  private final Provider<AdvertView> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> appDataProvider;
  private final Provider<com.jess.arms.integration.AppManager> navigatorProvider;

  public Splash2PresenterFactory(Provider<AdvertModel> modelProvider, Provider<AdvertView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> appDataProvider, Provider<com.jess.arms.integration.AppManager> navigatorProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appDataProvider = appDataProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static Splash2PresenterFactory create(Provider<AdvertModel> modelProvider, Provider<AdvertView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> appDataProvider, Provider<com.jess.arms.integration.AppManager> navigatorProvider) {
    return new Splash2PresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appDataProvider, navigatorProvider);
  }

  /**
   * Uses resolved values and no providers, so its result still lacks the four injected fields.
   */
  public static Splash2Presenter createPresenter(AdvertModel model, AdvertView repository) {
    return new Splash2Presenter(model, repository);
  }

  @Override
  public Splash2Presenter get() {
    Splash2Presenter instance = createPresenter(modelProvider.get(), repositoryProvider.get());
    // Via Splash2PresenterInjector this value lands in the presenter's rxErrorHandler field.
    Splash2PresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    Splash2PresenterInjector.injectApplication(instance, applicationProvider.get());
    Splash2PresenterInjector.injectAppData(instance, appDataProvider.get());
    Splash2PresenterInjector.injectNavigator(instance, navigatorProvider.get());
    // Reached only if every injection completed; a provider exception ends get() before this
    // point.
    return instance;
  }
}
