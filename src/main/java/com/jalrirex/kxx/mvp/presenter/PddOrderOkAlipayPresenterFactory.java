/*
 * Builds PddOrderOkAlipayPresenter objects whenever Dagger calls get(). The presenter is
 * constructed from a PddOrderModel and a PddOrderListView. PddOrderOkAlipayPresenterInjector then
 * receives the RxErrorHandler, Application, ImageLoader and AppManager in that order and stores
 * them in the new instance. All six providers are fixed when the factory is made, through either
 * the public constructor or create().
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PddOrderListView;
import app.contract.PddOrderModel;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class PddOrderOkAlipayPresenterFactory implements Factory<PddOrderOkAlipayPresenter> {
  /**
   * Supplies the PddOrderModel passed as the presenter's first constructor argument, read together
   * with secondProvider before any injection.
   */
  private final Provider<PddOrderModel> firstProvider;

  private final Provider<PddOrderListView> secondProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> userManagerProvider;

  private final Provider<AppManager> navigatorProvider;

  public PddOrderOkAlipayPresenterFactory(Provider<PddOrderModel> firstProvider,
      Provider<PddOrderListView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public PddOrderOkAlipayPresenter get() {
    // Every get() call reads each provider once and returns a separate presenter. Whether the
    // injected objects are shared across presenters is up to the providers.
    PddOrderOkAlipayPresenter instance = newInstance(firstProvider.get(), secondProvider.get());
    PddOrderOkAlipayPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PddOrderOkAlipayPresenterInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader is handed to injectAppData.
    PddOrderOkAlipayPresenterInjector.injectAppData(instance, userManagerProvider.get());
    PddOrderOkAlipayPresenterInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  public static PddOrderOkAlipayPresenterFactory create(Provider<PddOrderModel> firstProvider,
      Provider<PddOrderListView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> userManagerProvider,
      Provider<AppManager> navigatorProvider) {
    return new PddOrderOkAlipayPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, userManagerProvider, navigatorProvider);
  }

  /**
   * Constructor only: none of the four provider-supplied fields is set on the returned presenter.
   */
  public static PddOrderOkAlipayPresenter newInstance(PddOrderModel firstParam,
      PddOrderListView secondParam) {
    return new PddOrderOkAlipayPresenter(firstParam, secondParam);
  }
}
