/*
 * Builds AdvertisingPresenter objects for Dagger. Each get() call asks the model and view
 * providers for values and constructs the presenter from them. It then passes the error handler,
 * Application, ImageLoader and AppManager to AdvertisingPresenterInjector in that order.
 * Construction comes first, so the presenter's constructor runs before any of those four are
 * supplied.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.AdvertModel2;
import app.contract.AdvertView2;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class AdvertisingPresenterFactory implements Factory<AdvertisingPresenter> {
  private final Provider<AdvertModel2> modelProvider;

  private final Provider<AdvertView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Despite its name, this provider supplies the ImageLoader that get() passes to
   * injectImageLoader.
   */
  private final Provider<ImageLoader> rxManagerProvider;

  /**
   * Supplies the AppManager that get() passes to injectAppManager.
   */
  private final Provider<AppManager> cacheManagerProvider;

  public AdvertisingPresenterFactory(
      Provider<AdvertModel2> modelProvider,
      Provider<AdvertView2> viewProvider,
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
   * Static equivalent of the constructor. It only stores the six providers and calls none of them,
   * so nothing is created until get() runs.
   */
  public static AdvertisingPresenterFactory create(
      Provider<AdvertModel2> modelProvider,
      Provider<AdvertView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> rxManagerProvider,
      Provider<AppManager> cacheManagerProvider) {
    return new AdvertisingPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        rxManagerProvider,
        cacheManagerProvider);
  }

  /**
   * Builds a presenter from the model and view alone, with no member injection. A caller using it
   * directly gets an instance whose four extra dependencies have not been set by this factory.
   */
  public static AdvertisingPresenter newInstance(
      AdvertModel2 model, AdvertView2 view) {
    return new AdvertisingPresenter(model, view);
  }

  @Override
  public AdvertisingPresenter get() {
    // Both providers are queried again on every call and a new presenter is created each time.
    // Whether the model or view objects are shared between presenters depends on the providers.
    AdvertisingPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    AdvertisingPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AdvertisingPresenterInjector.injectApplication(instance, applicationProvider.get());
    AdvertisingPresenterInjector.injectImageLoader(instance, rxManagerProvider.get());
    AdvertisingPresenterInjector.injectAppManager(instance, cacheManagerProvider.get());
    return instance;
  }
}
