/*
 * Produces a wired AboutUsPresenter each time get runs. The model and view go into the constructor
 * through newInstance, and four more provider values go to static setters in
 * AboutUsPresenterMembersInjector. The constructor and create only store providers, so no provider
 * is asked for a value before get.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.AboutUsModel2;
import app.contract.AboutUsView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

/**
 * Builds an AboutUsPresenter from AboutUsModel2 and AboutUsView, then sets four fields through
 * AboutUsPresenterMembersInjector.
 */
public final class AboutUsPresenterFactory implements Factory<AboutUsPresenter> {
  private final Provider<AboutUsModel2> primaryModelProvider;
  private final Provider<AboutUsView> secondaryModelProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Supplies the ImageLoader that get hands to injectAppManager, while utilProvider supplies the
   * AppManager handed to injectUtil.
   */
  private final Provider<ImageLoader> appManagerProvider;
  private final Provider<AppManager> utilProvider;

  public AboutUsPresenterFactory(
      Provider<AboutUsModel2> primaryModelProvider,
      Provider<AboutUsView> secondaryModelProvider,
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
  public AboutUsPresenter get() {
    // The presenter is built first, so this factory has not yet set the four injected fields while
    // the AboutUsPresenter constructor runs.
    AboutUsPresenter instance = newInstance(primaryModelProvider.get(), secondaryModelProvider.get());
    // Each provider is queried once per get. If one throws, get ends before returning, so the
    // partly wired presenter never leaves this method.
    AboutUsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AboutUsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AboutUsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    AboutUsPresenterMembersInjector.injectUtil(instance, utilProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers in a new factory, fetching and caching nothing, so two calls give
   * two independent factories.
   */
  public static AboutUsPresenterFactory create(
      Provider<AboutUsModel2> primaryModelProvider,
      Provider<AboutUsView> secondaryModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> utilProvider) {
    return new AboutUsPresenterFactory(primaryModelProvider, secondaryModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, utilProvider);
  }

  /**
   * Builds the presenter from model and view alone with no field injection. A direct caller gets
   * an instance without the error handler, application, image loader and app manager that get
   * adds.
   */
  public static AboutUsPresenter newInstance(AboutUsModel2 primaryModel, AboutUsView secondaryModel) {
    return new AboutUsPresenter(primaryModel, secondaryModel);
  }
}
