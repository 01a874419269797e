/*
 * Creates BroughtAccountResultPresenter objects for Dagger, using six providers held since
 * construction. get() constructs one from the profile model and product view, then completes it
 * through four calls into BroughtAccountResultPresenterInjector. Injection happens only after the
 * constructor returns, because each call writes into the existing instance. A new presenter is
 * built on every get(), and each provider is asked exactly once per call.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ProductView;
import app.contract.ProfileModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BroughtAccountResultPresenterFactory implements Factory<BroughtAccountResultPresenter> {
  private final Provider<ProfileModel> modelProvider;
  /**
   * Supplies the ProductView handed to the presenter as its second constructor argument.
   */
  private final Provider<ProductView> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> appDataProvider;
  private final Provider<com.jess.arms.integration.AppManager> navigatorProvider;

  public BroughtAccountResultPresenterFactory(Provider<ProfileModel> modelProvider, Provider<ProductView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> appDataProvider, Provider<com.jess.arms.integration.AppManager> navigatorProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appDataProvider = appDataProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static BroughtAccountResultPresenterFactory create(Provider<ProfileModel> modelProvider, Provider<ProductView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> appDataProvider, Provider<com.jess.arms.integration.AppManager> navigatorProvider) {
    return new BroughtAccountResultPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appDataProvider, navigatorProvider);
  }

  /**
   * Skips all providers and injection, so callers get a presenter whose error handler,
   * Application, ImageLoader and AppManager are still unset.
   */
  public static BroughtAccountResultPresenter createPresenter(ProfileModel model, ProductView repository) {
    return new BroughtAccountResultPresenter(model, repository);
  }

  @Override
  public BroughtAccountResultPresenter get() {
    // Both constructor dependencies are resolved here, before any injector method runs.
    BroughtAccountResultPresenter instance = createPresenter(modelProvider.get(), repositoryProvider.get());
    BroughtAccountResultPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BroughtAccountResultPresenterInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader value goes through injectService and the AppManager value through injectAppManager,
    // unlike injectAppData and injectNavigator in the sibling factories.
    BroughtAccountResultPresenterInjector.injectService(instance, appDataProvider.get());
    // The instance is returned only once all four injector calls have completed without throwing.
    BroughtAccountResultPresenterInjector.injectAppManager(instance, navigatorProvider.get());
    return instance;
  }
}
