/*
 * Builds BroughtAccountPresenter objects for Dagger. The factory holds six providers, and each
 * get() constructs a presenter from a RequestModel and a BlankView, then fills in its error
 * handler, Application, ImageLoader and AppManager through BroughtAccountPresenterInjector.
 * create() and the public constructor are two ways to obtain the same factory. newInstance() runs
 * only the constructor and leaves field injection to the caller.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.BlankView;
import app.contract.RequestModel;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class BroughtAccountPresenterFactory implements Factory<BroughtAccountPresenter> {
  /**
   * Supplies the constructor's first argument. Together with secondProvider, it gives the only
   * values the presenter receives before it exists.
   */
  private final Provider<RequestModel> firstProvider;

  private final Provider<BlankView> secondProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> userManagerProvider;

  private final Provider<AppManager> navigatorProvider;

  public BroughtAccountPresenterFactory(Provider<RequestModel> firstProvider,
      Provider<BlankView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public BroughtAccountPresenter get() {
    // Construction comes first because the injector writes into fields of an existing object. The
    // presenter's constructor therefore runs before any injected field is set and cannot depend on
    // them.
    BroughtAccountPresenter instance = newInstance(firstProvider.get(), secondProvider.get());
    BroughtAccountPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BroughtAccountPresenterInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader goes through injectAppData, not through a method named for image loading.
    // Each provider's get() is called once per presenter built.
    BroughtAccountPresenterInjector.injectAppData(instance, userManagerProvider.get());
    BroughtAccountPresenterInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  public static BroughtAccountPresenterFactory create(Provider<RequestModel> firstProvider,
      Provider<BlankView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> userManagerProvider,
      Provider<AppManager> navigatorProvider) {
    return new BroughtAccountPresenterFactory(firstProvider, secondProvider, errorHandlerProvider,
        applicationProvider, userManagerProvider, navigatorProvider);
  }

  /**
   * Skips all four field injections, so a presenter made here has none of them set unless the
   * caller runs the injector methods itself.
   */
  public static BroughtAccountPresenter newInstance(RequestModel firstParam,
      BlankView secondParam) {
    return new BroughtAccountPresenter(firstParam, secondParam);
  }
}
