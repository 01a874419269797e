/*
 * Creates ExclusiveUserPresenter objects for Dagger from an ExclusiveLiveModel and an
 * ExclusiveLiveView. get() constructs the presenter with those two values. It then routes an error
 * handler, the Application, an image loader and an AppManager through
 * ExclusiveUserPresenterInjector into the presenter's fields. The constructor and create() only
 * keep the six providers for later, and newInstance() performs construction without injection.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ExclusiveLiveModel;
import app.contract.ExclusiveLiveView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class ExclusiveUserPresenterFactory implements dagger.internal.Factory<ExclusiveUserPresenter> {
  /**
   * Storing providers defers every lookup to get(), so creating this factory triggers no
   * dependency resolution.
   */
  private final Provider<ExclusiveLiveModel> modelProvider;

  private final Provider<ExclusiveLiveView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ExclusiveUserPresenterFactory(Provider<ExclusiveLiveModel> modelProvider,
      Provider<ExclusiveLiveView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public ExclusiveUserPresenter get() {
    // The constructor runs before the four injector calls, so nothing it does can see the values
    // those calls assign.
    ExclusiveUserPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ExclusiveUserPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ExclusiveUserPresenterInjector.injectApplication(instance, applicationProvider.get());
    ExclusiveUserPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // AppManager is assigned last; once this line returns, all four assignments are done and the
    // presenter is handed back.
    ExclusiveUserPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ExclusiveUserPresenterFactory create(Provider<ExclusiveLiveModel> modelProvider,
      Provider<ExclusiveLiveView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExclusiveUserPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Bypasses the injector, so a presenter made here has not had the four extra fields assigned by
   * this method.
   */
  public static ExclusiveUserPresenter newInstance(ExclusiveLiveModel model, ExclusiveLiveView view) {
    return new ExclusiveUserPresenter(model, view);
  }
}
