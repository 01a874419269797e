/*
 * Builds MyCollectActivityPresenter instances for Dagger from a ClassifyModel and a ClassifyView.
 * get() calls the model and view providers, constructs the presenter, and then calls
 * MyCollectActivityPresenterMembersInjector with the error handler, Application, ImageLoader and
 * AppManager, in that order. Because injection follows construction, those four values are
 * unavailable while the constructor runs. The static create and newInstance methods expose the
 * same steps without an existing factory instance.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ClassifyModel;
import app.contract.ClassifyView;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class MyCollectActivityPresenterFactory implements Factory<MyCollectActivityPresenter> {
  private final Provider<ClassifyModel> modelProvider;

  private final Provider<ClassifyView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Yields the ImageLoader that get() injects; the field name does not reflect that type.
   */
  private final Provider<ImageLoader> rxManagerProvider;

  /**
   * Yields the AppManager handed to injectAppManager.
   */
  private final Provider<AppManager> cacheManagerProvider;

  public MyCollectActivityPresenterFactory(
      Provider<ClassifyModel> modelProvider,
      Provider<ClassifyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> rxManagerProvider,
      Provider<AppManager> cacheManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.rxManagerProvider = rxManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  /**
   * Static wrapper around the constructor that keeps all six providers for later use.
   */
  public static MyCollectActivityPresenterFactory create(
      Provider<ClassifyModel> modelProvider,
      Provider<ClassifyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> rxManagerProvider,
      Provider<AppManager> cacheManagerProvider) {
    return new MyCollectActivityPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        rxManagerProvider,
        cacheManagerProvider);
  }

  /**
   * Creates the presenter from the model and view only, skipping the four member injections.
   */
  public static MyCollectActivityPresenter newInstance(
      ClassifyModel model, ClassifyView view) {
    return new MyCollectActivityPresenter(model, view);
  }

  @Override
  public MyCollectActivityPresenter get() {
    // Each get() produces a separate presenter, and each provider is asked exactly once per call.
    MyCollectActivityPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    MyCollectActivityPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyCollectActivityPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyCollectActivityPresenterMembersInjector.injectImageLoader(instance, rxManagerProvider.get());
    MyCollectActivityPresenterMembersInjector.injectAppManager(instance, cacheManagerProvider.get());
    return instance;
  }
}
