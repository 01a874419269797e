/*
 * Supplies MenuPresenter instances to Dagger. The constructor stores six providers. get() creates
 * the presenter with a HomeModel and a HomeView and then, through MenuPresenterInjector, sets its
 * RxErrorHandler, Application, ImageLoader and AppManager. newInstance() holds the bare
 * construction step, so it can be called without any providers.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.HomeModel;
import app.contract.HomeView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class MenuPresenterFactory implements Factory<MenuPresenter> {
  /**
   * The model and view providers are the two whose values the presenter receives through its
   * constructor; the remaining four are applied afterwards.
   */
  private final Provider<HomeModel> firstProvider;

  private final Provider<HomeView> secondProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> userManagerProvider;

  private final Provider<AppManager> navigatorProvider;

  public MenuPresenterFactory(Provider<HomeModel> firstProvider,
      Provider<HomeView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public MenuPresenter get() {
    // Each call yields a new presenter. Construction has to come first because the injector writes
    // into fields of an object that must already exist.
    MenuPresenter instance = newInstance(firstProvider.get(), secondProvider.get());
    MenuPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MenuPresenterInjector.injectApplication(instance, applicationProvider.get());
    // injectAppData receives the ImageLoader from userManagerProvider.
    MenuPresenterInjector.injectAppData(instance, userManagerProvider.get());
    MenuPresenterInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  public static MenuPresenterFactory create(Provider<HomeModel> firstProvider,
      Provider<HomeView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> userManagerProvider,
      Provider<AppManager> navigatorProvider) {
    return new MenuPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, userManagerProvider, navigatorProvider);
  }

  /**
   * Leaves the four injected fields alone, so use get() when those are needed.
   */
  public static MenuPresenter newInstance(HomeModel firstParam,
      HomeView secondParam) {
    return new MenuPresenter(firstParam, secondParam);
  }
}
