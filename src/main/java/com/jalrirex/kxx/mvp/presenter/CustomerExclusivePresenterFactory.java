/*
 * Builds CustomerExclusivePresenter objects for Dagger by calling the presenter's no-argument
 * constructor and then assigning four fields from providers that are stored when the factory is
 * made. Only get reads the providers, so no provider is called until a presenter is requested.
 * create is a static route to an identical factory. newInstance returns a presenter whose four
 * fields keep their initial values.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates CustomerExclusivePresenter objects: the constructor takes nothing, and the error handler,
 * application, image loader and app manager are set afterwards.
 */
public final class CustomerExclusivePresenterFactory implements Factory<CustomerExclusivePresenter> {
  /**
   * Each of the four providers is asked once per get call, and the factory keeps nothing they
   * return.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CustomerExclusivePresenterFactory(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CustomerExclusivePresenter get() {
    // A new presenter on every call; the fields are set after the constructor has run.
    CustomerExclusivePresenter instance = newInstance();
    // These are direct field writes, so the presenter's fields must stay non-private in this
    // package. The ImageLoader lands in cacheManager and the AppManager in dataCache. If any
    // provider throws, get throws too, and the half-filled presenter is never returned.
    instance.errorHandler = rxErrorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.cacheManager = imageLoaderProvider.get();
    instance.dataCache = appManagerProvider.get();
    return instance;
  }

  /**
   * Static counterpart of the constructor: the returned factory holds exactly the four providers
   * passed in.
   */
  public static CustomerExclusivePresenterFactory create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CustomerExclusivePresenterFactory(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Calls no provider, so the error handler, application, cacheManager and dataCache stay
   * unassigned until other code sets them.
   */
  public static CustomerExclusivePresenter newInstance() {
    return new CustomerExclusivePresenter();
  }
}
