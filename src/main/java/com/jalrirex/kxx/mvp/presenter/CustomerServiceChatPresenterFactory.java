/*
 * Builds CustomerServiceChatPresenter objects: the model and view providers feed the constructor,
 * then four more providers fill fields on the new presenter. All six providers are fixed when the
 * factory is made and are read only inside get, so nothing is provided until a presenter is
 * requested. create gives an identical factory through a static call. newInstance builds a
 * presenter from a model and view the caller already has, without touching any provider.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jalrirex.kxx.module.contract.CustomerServiceView;
import com.jalrirex.kxx.mvp.model.CustomerServiceChatModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates CustomerServiceChatPresenter objects: the constructor takes the model and the view; the error
 * handler, application, image loader and app manager are set afterwards.
 */
public final class CustomerServiceChatPresenterFactory implements Factory<CustomerServiceChatPresenter> {
  /**
   * Read once per get call, before the view provider, because Java evaluates the constructor
   * arguments left to right.
   */
  private final Provider<CustomerServiceChatModel> modelProvider;

  private final Provider<CustomerServiceView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CustomerServiceChatPresenterFactory(
      Provider<CustomerServiceChatModel> modelProvider,
      Provider<CustomerServiceView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CustomerServiceChatPresenter get() {
    // A new presenter on every call; the fields are set after the constructor has run.
    CustomerServiceChatPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // These are direct writes, so errorHandler, application, cacheManager and dataCache must stay
    // visible within this package. The ImageLoader goes to cacheManager and the AppManager to
    // dataCache. A provider that throws here ends get with no presenter returned.
    instance.errorHandler = rxErrorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.cacheManager = imageLoaderProvider.get();
    instance.dataCache = appManagerProvider.get();
    return instance;
  }

  public static CustomerServiceChatPresenterFactory create(
      Provider<CustomerServiceChatModel> modelProvider,
      Provider<CustomerServiceView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CustomerServiceChatPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * The presenter built here holds only its constructor arguments. The four extra fields stay
   * unassigned unless the caller sets them.
   */
  public static CustomerServiceChatPresenter newInstance(CustomerServiceChatModel model, CustomerServiceView view) {
    return new CustomerServiceChatPresenter(model, view);
  }
}
