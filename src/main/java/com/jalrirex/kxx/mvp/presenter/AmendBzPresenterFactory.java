/*
 * Supplies AmendBzPresenter objects to a Dagger component. get() draws a CommonModel and a
 * ReloadView from their providers to call the presenter's constructor. It then draws an error
 * handler, the Application, an image loader and an AppManager, and passes each to
 * AmendBzPresenterInjector, which assigns them to the presenter's fields. The constructor and
 * create() only store the six providers, and newInstance() performs the construction step alone.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.CommonModel;
import app.contract.ReloadView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class AmendBzPresenterFactory implements dagger.internal.Factory<AmendBzPresenter> {
  /**
   * Providers are stored rather than resolved values, so each get() call queries all six again.
   */
  private final Provider<CommonModel> modelProvider;

  private final Provider<ReloadView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AmendBzPresenterFactory(Provider<CommonModel> modelProvider,
      Provider<ReloadView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AmendBzPresenter get() {
    // Java evaluates the arguments left to right, so the model is requested before the view. The
    // presenter's constructor finishes before any of the four field assignments below.
    AmendBzPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    AmendBzPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AmendBzPresenterInjector.injectApplication(instance, applicationProvider.get());
    AmendBzPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AmendBzPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AmendBzPresenterFactory create(Provider<CommonModel> modelProvider,
      Provider<ReloadView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AmendBzPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The result lacks the four injected fields, so a caller that uses this directly has to run the
   * AmendBzPresenterInjector methods itself.
   */
  public static AmendBzPresenter newInstance(CommonModel model, ReloadView view) {
    return new AmendBzPresenter(model, view);
  }
}
