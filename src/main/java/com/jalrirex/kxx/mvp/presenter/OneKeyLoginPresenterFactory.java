/*
 * Creates OneKeyLoginPresenter objects for Dagger in two phases. newInstance constructs the
 * presenter from a OneKeyLoginModel2 and a OneKeyLoginView taken from their providers.
 * OneKeyLoginPresenterInjector then sets four framework dependencies as fields. Every get()
 * repeats both phases with fresh provider lookups, so each caller receives its own presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.OneKeyLoginModel2;
import app.contract.OneKeyLoginView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * Fulfils the Dagger Factory contract for OneKeyLoginPresenter.
 */
public final class OneKeyLoginPresenterFactory implements Factory<OneKeyLoginPresenter> {
  /**
   * Provides the model passed as the first constructor argument.
   */
  private final Provider<OneKeyLoginModel2> modelProvider;
  
  private final Provider<OneKeyLoginView> viewProvider;
  
  /**
   * This and the next three providers are used only by the injector calls after construction.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Only keeps the providers; nothing is fetched until get().
   */
  public OneKeyLoginPresenterFactory(Provider<OneKeyLoginModel2> modelProvider, Provider<OneKeyLoginView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Static shortcut to the constructor with no validation of its arguments.
   */
  public static OneKeyLoginPresenterFactory create(Provider<OneKeyLoginModel2> modelProvider, Provider<OneKeyLoginView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new OneKeyLoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * The resulting presenter has only its model and view; the rest is supplied by the injector in
   * get().
   */
  public static OneKeyLoginPresenter newInstance(OneKeyLoginModel2 model, OneKeyLoginView view) {
    return new OneKeyLoginPresenter(model, view);
  }
  
  @Override
  public OneKeyLoginPresenter get() {
    // Model is obtained before view on each call, following Java's left-to-right argument
    // evaluation.
    OneKeyLoginPresenter oneKeyLoginPresenter = newInstance(this.modelProvider.get(), this.viewProvider.get());
    // The four setters must run after newInstance because they write fields on its result; each
    // sets its own field independently.
    OneKeyLoginPresenterInjector.injectErrorHandler(oneKeyLoginPresenter, this.errorHandlerProvider.get());
    OneKeyLoginPresenterInjector.injectApplication(oneKeyLoginPresenter, this.applicationProvider.get());
    OneKeyLoginPresenterInjector.injectImageLoader(oneKeyLoginPresenter, this.imageLoaderProvider.get());
    OneKeyLoginPresenterInjector.injectAppManager(oneKeyLoginPresenter, this.appManagerProvider.get());
    return oneKeyLoginPresenter;
  }
}
