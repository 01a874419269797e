/*
 * Builds SpecialAreaPresenter objects for Dagger. get() takes a SpecialAreaContract as the model
 * and a SpecialAreaView from their providers and constructs the presenter via newInstance.
 * SpecialAreaPresenterInjector then assigns the error handler, application, image loader and app
 * manager as fields. All six providers are held for the factory's lifetime and are read again on
 * every get().
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.SpecialAreaContract;
import app.contract.SpecialAreaView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * Dagger can use this directly as the Provider of SpecialAreaPresenter.
 */
public final class SpecialAreaPresenterFactory implements Factory<SpecialAreaPresenter> {
  /**
   * The model dependency is typed as SpecialAreaContract and feeds the constructor's first
   * parameter.
   */
  private final Provider<SpecialAreaContract> modelProvider;
  
  private final Provider<SpecialAreaView> viewProvider;
  
  /**
   * Needed only for the post-construction injector steps.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Keeps the six providers without calling them, so resolution errors appear only at get().
   */
  public SpecialAreaPresenterFactory(Provider<SpecialAreaContract> modelProvider, Provider<SpecialAreaView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Static shortcut for the constructor, with no null or argument checks.
   */
  public static SpecialAreaPresenterFactory create(Provider<SpecialAreaContract> modelProvider, Provider<SpecialAreaView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SpecialAreaPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * The presenter returned here has only its constructor dependencies; get() adds the rest.
   */
  public static SpecialAreaPresenter newInstance(SpecialAreaContract model, SpecialAreaView view) {
    return new SpecialAreaPresenter(model, view);
  }
  
  @Override
  public SpecialAreaPresenter get() {
    // Every call creates a new presenter from freshly fetched model and view values.
    SpecialAreaPresenter specialAreaPresenter = newInstance(this.modelProvider.get(), this.viewProvider.get());
    // The injector steps operate on the instance built above and must all complete before it is
    // returned, or callers would receive it without those fields set.
    SpecialAreaPresenterInjector.injectErrorHandler(specialAreaPresenter, this.errorHandlerProvider.get());
    SpecialAreaPresenterInjector.injectApplication(specialAreaPresenter, this.applicationProvider.get());
    SpecialAreaPresenterInjector.injectImageLoader(specialAreaPresenter, this.imageLoaderProvider.get());
    SpecialAreaPresenterInjector.injectAppManager(specialAreaPresenter, this.appManagerProvider.get());
    return specialAreaPresenter;
  }
}
