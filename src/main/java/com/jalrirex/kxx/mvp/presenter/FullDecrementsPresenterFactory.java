/*
 * Produces FullDecrementsPresenter instances in two stages. get() constructs the presenter from a
 * CartQueryModel and a CartActionView2, then injects its RxErrorHandler, Application, ImageLoader
 * and AppManager through FullDecrementsPresenterInjector in that order. The six providers arrive
 * once, through the constructor or create(), and are read on every get() call, so one factory can
 * build any number of presenters.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.CartActionView2;
import app.contract.CartQueryModel;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class FullDecrementsPresenterFactory implements Factory<FullDecrementsPresenter> {
  /**
   * Provides the model handed to the presenter's constructor as its first argument.
   */
  private final Provider<CartQueryModel> firstProvider;

  private final Provider<CartActionView2> secondProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> userManagerProvider;

  private final Provider<AppManager> navigatorProvider;

  public FullDecrementsPresenterFactory(Provider<CartQueryModel> firstProvider,
      Provider<CartActionView2> secondProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> userManagerProvider,
      Provider<AppManager> navigatorProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public FullDecrementsPresenter get() {
    // The presenter's constructor completes before any of the four injected fields is written, so
    // code in that constructor sees none of them.
    FullDecrementsPresenter instance = newInstance(firstProvider.get(), secondProvider.get());
    FullDecrementsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FullDecrementsPresenterInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader is passed to injectAppData rather than to a method named after image
    // loading.
    FullDecrementsPresenterInjector.injectAppData(instance, userManagerProvider.get());
    FullDecrementsPresenterInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  public static FullDecrementsPresenterFactory create(Provider<CartQueryModel> firstProvider,
      Provider<CartActionView2> secondProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> userManagerProvider,
      Provider<AppManager> navigatorProvider) {
    return new FullDecrementsPresenterFactory(firstProvider, secondProvider, errorHandlerProvider,
        applicationProvider, userManagerProvider, navigatorProvider);
  }

  /**
   * Runs only the constructor and leaves the injected fields untouched.
   */
  public static FullDecrementsPresenter newInstance(CartQueryModel firstParam,
      CartActionView2 secondParam) {
    return new FullDecrementsPresenter(firstParam, secondParam);
  }
}
