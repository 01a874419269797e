/*
 * Produces MyHistoryActivityPresenter objects for Dagger, constructed from a CartModel2 and a
 * CartView2. get() calls newInstance with those two values and then has
 * MyHistoryActivityPresenterInjector set the error handler, application, image loader and app
 * manager fields in turn. Providers are kept unresolved until get() runs. Each get() call asks
 * every provider again and returns a separate presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.CartModel2;
import app.contract.CartView2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class MyHistoryActivityPresenterFactory implements Factory<MyHistoryActivityPresenter> {
  /**
   * Supplies the model argument, while secondModelProvider supplies the view argument; the four
   * providers that follow feed only the injector calls in get().
   */
  private final Provider<CartModel2> firstModelProvider;

  private final Provider<CartView2> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> dataManagerProvider;

  private final Provider<AppManager> handlerProvider;

  /**
   * Keeps the six providers as given; none is called here, so resolution errors arise later,
   * inside get().
   */
  public MyHistoryActivityPresenterFactory(
      Provider<CartModel2> firstModelProvider,
      Provider<CartView2> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> dataManagerProvider,
      Provider<AppManager> handlerProvider) {
    this.firstModelProvider = firstModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.handlerProvider = handlerProvider;
  }

  public static MyHistoryActivityPresenterFactory create(
      Provider<CartModel2> firstModelProvider,
      Provider<CartView2> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> dataManagerProvider,
      Provider<AppManager> handlerProvider) {
    return new MyHistoryActivityPresenterFactory(
        firstModelProvider,
        secondModelProvider,
        errorHandlerProvider,
        applicationProvider,
        dataManagerProvider,
        handlerProvider);
  }

  /**
   * Gives a presenter holding only its model and view; the fields filled by
   * MyHistoryActivityPresenterInjector stay at their constructed state unless those setters are
   * applied.
   */
  public static MyHistoryActivityPresenter newInstance(CartModel2 model, CartView2 rootView) {
    return new MyHistoryActivityPresenter(model, rootView);
  }

  @Override
  public MyHistoryActivityPresenter get() {
    // Construction precedes the four injections, so the presenter's constructor sees none of the
    // injected dependencies.
    MyHistoryActivityPresenter instance =
        newInstance(firstModelProvider.get(), secondModelProvider.get());
    MyHistoryActivityPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyHistoryActivityPresenterInjector.injectApplication(instance, applicationProvider.get());
    MyHistoryActivityPresenterInjector.injectDataManager(instance, dataManagerProvider.get());
    MyHistoryActivityPresenterInjector.injectHandler(instance, handlerProvider.get());
    return instance;
  }
}
