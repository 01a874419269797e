/*
 * Produces VipEquitiesPresenter objects for Dagger from six providers. get() constructs the
 * presenter with a VipEquitiesModel2 and a VipEquitiesView, then calls
 * VipEquitiesPresenterInjector to set the remaining fields. injectErrorHandler fills errorHandler,
 * injectApplication fills application, injectUserManager puts the ImageLoader into imageLoader,
 * and injectNavigator puts the AppManager into appManager. newInstance() performs only the
 * construction step.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.VipEquitiesModel2;
import app.contract.VipEquitiesView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class VipEquitiesPresenterFactory implements Factory<VipEquitiesPresenter> {
  /**
   * The model and view providers feed the constructor; the four others are read only after the
   * presenter exists.
   */
  private final Provider<VipEquitiesModel2> firstProvider;

  private final Provider<VipEquitiesView> secondProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> userManagerProvider;

  private final Provider<AppManager> navigatorProvider;

  public VipEquitiesPresenterFactory(Provider<VipEquitiesModel2> firstProvider,
      Provider<VipEquitiesView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public VipEquitiesPresenter get() {
    // The presenter must be built before injection, since each injector method assigns a field on
    // the given instance. Its constructor therefore cannot read those fields.
    VipEquitiesPresenter instance = newInstance(firstProvider.get(), secondProvider.get());
    VipEquitiesPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VipEquitiesPresenterInjector.injectApplication(instance, applicationProvider.get());
    // The injector's userManager parameter is an ImageLoader and is stored in the presenter's
    // imageLoader field.
    VipEquitiesPresenterInjector.injectUserManager(instance, userManagerProvider.get());
    VipEquitiesPresenterInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  public static VipEquitiesPresenterFactory create(Provider<VipEquitiesModel2> firstProvider,
      Provider<VipEquitiesView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> userManagerProvider,
      Provider<AppManager> navigatorProvider) {
    return new VipEquitiesPresenterFactory(firstProvider, secondProvider, errorHandlerProvider,
        applicationProvider, userManagerProvider, navigatorProvider);
  }

  /**
   * A presenter returned from here has errorHandler, application, imageLoader and appManager left
   * as its constructor set them.
   */
  public static VipEquitiesPresenter newInstance(VipEquitiesModel2 firstParam,
      VipEquitiesView secondParam) {
    return new VipEquitiesPresenter(firstParam, secondParam);
  }
}
