/*
 * Builds ChangeAddressPresenter from six Provider fields: a ConfigModel and a StringResultView go
 * to the constructor, then get() passes the error handler, application, image loader and app
 * manager to ChangeAddressPresenterInjector. Each get() call returns a new presenter and pulls
 * fresh values from every provider. The injector method names differ from the ones
 * AllPresenterFactory calls, for example injectRxErrorHandler rather than injectErrorHandler, so
 * each factory must call its own injector's names.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ConfigModel;
import app.contract.StringResultView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates ChangeAddressPresenter objects: model and view go through the constructor, while the error
 * handler, application, image loader and app manager are set afterwards.
 */
public final class ChangeAddressPresenterFactory implements Factory<ChangeAddressPresenter> {
  private final Provider<ConfigModel> modelProvider;

  private final Provider<StringResultView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none is called until get(), so building the factory creates
   * nothing.
   */
  public ChangeAddressPresenterFactory(
      Provider<ConfigModel> modelProvider,
      Provider<StringResultView> viewProvider,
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
  public ChangeAddressPresenter get() {
    // A new presenter on every call; the fields are set after the constructor has run.
    ChangeAddressPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // All four calls run after newInstance, so nothing the constructor does can rely on these
    // values.
    ChangeAddressPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ChangeAddressPresenterInjector.injectApplication(instance, applicationProvider.get());
    ChangeAddressPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChangeAddressPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ChangeAddressPresenterFactory create(
      Provider<ConfigModel> modelProvider,
      Provider<StringResultView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangeAddressPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static builder that takes model and view directly and skips the four injector calls made in
   * get().
   */
  public static ChangeAddressPresenter newInstance(ConfigModel model, StringResultView view) {
    return new ChangeAddressPresenter(model, view);
  }
}
