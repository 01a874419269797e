/*
 * Creates ConsumerListPresenter instances for Dagger. get() first builds the presenter from a
 * ConsumerListModel2 and a ConsumerListView through newInstance, then hands the new object to
 * ConsumerListPresenterInjector, which sets the error handler, application, image loader and app
 * manager as fields. The factory keeps only providers, so every get() resolves fresh values from
 * them and returns a distinct presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ConsumerListModel2;
import app.contract.ConsumerListView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * Satisfies Dagger's Factory contract, so a component can hand this out wherever a Provider of
 * ConsumerListPresenter is needed.
 */
public final class ConsumerListPresenterFactory implements Factory<ConsumerListPresenter> {
  /**
   * Only the model and the view reach the presenter through its constructor.
   */
  private final Provider<ConsumerListModel2> modelProvider;
  
  private final Provider<ConsumerListView> viewProvider;
  
  /**
   * Used solely for field injection after the presenter has been constructed.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Stores the providers without invoking them; nothing is resolved at construction time.
   */
  public ConsumerListPresenterFactory(Provider<ConsumerListModel2> modelProvider, Provider<ConsumerListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Static creation point that simply calls the constructor and validates nothing.
   */
  public static ConsumerListPresenterFactory create(Provider<ConsumerListModel2> modelProvider, Provider<ConsumerListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ConsumerListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Performs constructor injection only; a caller that skips the injector steps gets a presenter
   * without its four field dependencies.
   */
  public static ConsumerListPresenter newInstance(ConsumerListModel2 model, ConsumerListView view) {
    return new ConsumerListPresenter(model, view);
  }
  
  @Override
  public ConsumerListPresenter get() {
    // A new presenter is created on each call; whether the model or view instance is shared
    // between calls depends on how those providers are scoped.
    ConsumerListPresenter consumerListPresenter = newInstance(this.modelProvider.get(), this.viewProvider.get());
    // The injector calls need the instance to exist already, which is why they follow newInstance
    // and come before the return.
    ConsumerListPresenterInjector.injectErrorHandler(consumerListPresenter, this.errorHandlerProvider.get());
    ConsumerListPresenterInjector.injectApplication(consumerListPresenter, this.applicationProvider.get());
    ConsumerListPresenterInjector.injectImageLoader(consumerListPresenter, this.imageLoaderProvider.get());
    ConsumerListPresenterInjector.injectAppManager(consumerListPresenter, this.appManagerProvider.get());
    return consumerListPresenter;
  }
}
