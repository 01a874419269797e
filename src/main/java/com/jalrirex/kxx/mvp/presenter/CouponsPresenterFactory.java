/*
 * Creates CouponsPresenter objects on request from Dagger. Six providers are held from
 * construction. get() pulls a CouponCenterModel and a CouponCenterView to call the presenter's
 * constructor, then pulls the error handler, Application, ImageLoader and AppManager and hands
 * each to CouponsPresenterInjector to store in the new object. newInstance() is the constructor
 * step alone, and create() wraps the public constructor.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.CouponCenterModel;
import app.contract.CouponCenterView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class CouponsPresenterFactory implements Factory<CouponsPresenter> {
  /**
   * Only this provider and secondProvider feed the constructor; the other four are read after the
   * object exists.
   */
  private final Provider<CouponCenterModel> firstProvider;

  private final Provider<CouponCenterView> secondProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> userManagerProvider;

  private final Provider<AppManager> navigatorProvider;

  public CouponsPresenterFactory(Provider<CouponCenterModel> firstProvider,
      Provider<CouponCenterView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public CouponsPresenter get() {
    // Each get() builds a fresh presenter and calls every provider once. Whether presenters share
    // any of these objects depends on what each provider returns.
    CouponsPresenter instance = newInstance(firstProvider.get(), secondProvider.get());
    CouponsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CouponsPresenterInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader reaches the presenter through injectAppData.
    CouponsPresenterInjector.injectAppData(instance, userManagerProvider.get());
    CouponsPresenterInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  public static CouponsPresenterFactory create(Provider<CouponCenterModel> firstProvider,
      Provider<CouponCenterView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> userManagerProvider,
      Provider<AppManager> navigatorProvider) {
    return new CouponsPresenterFactory(firstProvider, secondProvider, errorHandlerProvider,
        applicationProvider, userManagerProvider, navigatorProvider);
  }

  /**
   * No injection happens here, so callers using this method directly must set the four fields
   * themselves.
   */
  public static CouponsPresenter newInstance(CouponCenterModel firstParam,
      CouponCenterView secondParam) {
    return new CouponsPresenter(firstParam, secondParam);
  }
}
