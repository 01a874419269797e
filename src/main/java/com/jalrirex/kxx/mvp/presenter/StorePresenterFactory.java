/*
 * Builds StorePresenter objects for Dagger from a StorePageModel2 and a StorePageView. get()
 * creates the presenter through newInstance and then calls StorePresenterInjector to set the error
 * handler, application, image loader and app manager fields in that order. Providers are only held
 * until get() runs. Each get() call asks every provider again and returns a fresh presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.StorePageModel2;
import app.contract.StorePageView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class StorePresenterFactory implements Factory<StorePresenter> {
  /**
   * This provider and secondModelProvider supply the two constructor arguments; the remaining four
   * serve only field injection.
   */
  private final Provider<StorePageModel2> firstModelProvider;

  private final Provider<StorePageView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> dataManagerProvider;

  private final Provider<AppManager> handlerProvider;

  /**
   * Keeps the providers as passed; nothing is resolved here, so provider failures appear only once
   * get() is called.
   */
  public StorePresenterFactory(
      Provider<StorePageModel2> firstModelProvider,
      Provider<StorePageView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> dataManagerProvider,
      Provider<AppManager> handlerProvider) {
    this.firstModelProvider = firstModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.handlerProvider = handlerProvider;
  }

  public static StorePresenterFactory create(
      Provider<StorePageModel2> firstModelProvider,
      Provider<StorePageView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> dataManagerProvider,
      Provider<AppManager> handlerProvider) {
    return new StorePresenterFactory(
        firstModelProvider,
        secondModelProvider,
        errorHandlerProvider,
        applicationProvider,
        dataManagerProvider,
        handlerProvider);
  }

  /**
   * Produces a presenter with just its model and view; the four fields the injector sets stay as
   * constructed unless those setters are called.
   */
  public static StorePresenter newInstance(StorePageModel2 model, StorePageView rootView) {
    return new StorePresenter(model, rootView);
  }

  @Override
  public StorePresenter get() {
    // Construction comes first, so the presenter's constructor runs before any of the four
    // injected fields are assigned.
    StorePresenter instance = newInstance(firstModelProvider.get(), secondModelProvider.get());
    StorePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StorePresenterInjector.injectApplication(instance, applicationProvider.get());
    StorePresenterInjector.injectDataManager(instance, dataManagerProvider.get());
    StorePresenterInjector.injectHandler(instance, handlerProvider.get());
    return instance;
  }
}
