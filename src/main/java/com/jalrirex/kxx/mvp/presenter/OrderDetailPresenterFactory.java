/*
 * Makes OrderDetailPresenter instances from six providers held since construction. get() first
 * builds the presenter with an OrderDetailModel2 and an OrderDetailView. It then reads the error
 * handler, Application, ImageLoader and AppManager providers one by one and passes each value to
 * OrderDetailPresenterInjector, which writes it into the new object. create() mirrors the public
 * constructor, and newInstance() is the construction step without injection.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.OrderDetailModel2;
import app.contract.OrderDetailView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
  /**
   * The first constructor argument. Like secondProvider, it is read before the presenter exists,
   * unlike the four injected values.
   */
  private final Provider<OrderDetailModel2> firstProvider;

  private final Provider<OrderDetailView> secondProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> userManagerProvider;

  private final Provider<AppManager> navigatorProvider;

  public OrderDetailPresenterFactory(Provider<OrderDetailModel2> firstProvider,
      Provider<OrderDetailView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public OrderDetailPresenter get() {
    // Order matters: the injector can only assign fields on an instance that newInstance() has
    // already returned.
    OrderDetailPresenter instance = newInstance(firstProvider.get(), secondProvider.get());
    OrderDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader from userManagerProvider is routed through injectAppData.
    OrderDetailPresenterInjector.injectAppData(instance, userManagerProvider.get());
    OrderDetailPresenterInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  public static OrderDetailPresenterFactory create(Provider<OrderDetailModel2> firstProvider,
      Provider<OrderDetailView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> userManagerProvider,
      Provider<AppManager> navigatorProvider) {
    return new OrderDetailPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, userManagerProvider, navigatorProvider);
  }

  /**
   * A presenter built here lacks the error handler, Application, ImageLoader and AppManager until
   * something injects them.
   */
  public static OrderDetailPresenter newInstance(OrderDetailModel2 firstParam,
      OrderDetailView secondParam) {
    return new OrderDetailPresenter(firstParam, secondParam);
  }
}
