/*
 * Produces TwoLevelWebviewPresenter instances for Dagger from six stored providers. get()
 * constructs the presenter with a PlaceholderModel and a SimpleView via newInstance. It then
 * injects the error handler, Application, ImageLoader and AppManager through
 * TwoLevelWebviewPresenterInjector. Nothing is retained between calls, so every get() reads each
 * provider once and returns a new presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PlaceholderModel;
import app.contract.SimpleView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class TwoLevelWebviewPresenterFactory implements Factory<TwoLevelWebviewPresenter> {
  private final Provider<PlaceholderModel> modelProvider;

  private final Provider<SimpleView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader, and cacheManagerProvider supplies the AppManager. get() matches each
   * to the inject method of the same type.
   */
  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> cacheManagerProvider;

  public TwoLevelWebviewPresenterFactory(
      Provider<PlaceholderModel> modelProvider, Provider<SimpleView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider, Provider<AppManager> cacheManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static TwoLevelWebviewPresenterFactory create(
          Provider<PlaceholderModel> modelProvider, Provider<SimpleView> viewProvider,
          Provider<RxErrorHandler> errorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> appManagerProvider,
          Provider<AppManager> cacheManagerProvider) {
    return new TwoLevelWebviewPresenterFactory(
            modelProvider,
            viewProvider,
            errorHandlerProvider,
            applicationProvider,
            appManagerProvider,
            cacheManagerProvider);
  }

  /**
   * Takes only the model and view. The four framework fields stay unset unless the
   * TwoLevelWebviewPresenterInjector setters run afterward, as in get().
   */
  public static TwoLevelWebviewPresenter newInstance(
          PlaceholderModel model, SimpleView view) {
    return new TwoLevelWebviewPresenter(model, view);
  }

  @Override
  public TwoLevelWebviewPresenter get() {
    // The constructor executes before any injection, so the four fields set below are not yet
    // filled by this factory while it runs.
    TwoLevelWebviewPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    TwoLevelWebviewPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TwoLevelWebviewPresenterInjector.injectApplication(instance, applicationProvider.get());
    TwoLevelWebviewPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    TwoLevelWebviewPresenterInjector.injectAppManager(instance, cacheManagerProvider.get());
    return instance;
  }
}
