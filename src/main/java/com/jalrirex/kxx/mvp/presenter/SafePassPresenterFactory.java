/*
 * Produces SafePassPresenter objects for Dagger. A LoginModel2 and a GenericResultView from two
 * providers go into the constructor, and four more dependencies are then assigned through
 * SafePassPresenterInjector. The providers are held for the factory's lifetime and read again on
 * every get() call. Each call therefore builds a new presenter rather than reusing one.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import app.contract.GenericResultView;
import app.contract.LoginModel2;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class SafePassPresenterFactory implements Factory<SafePassPresenter> {
  private final Provider<LoginModel2> modelProvider;
  
  private final Provider<GenericResultView> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  /**
   * Provides the ImageLoader that injectService stores as the presenter's imageLoader.
   */
  private final Provider<ImageLoader> serviceProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public SafePassPresenterFactory(Provider<LoginModel2> paramProvider, Provider<GenericResultView> paramProvider1, Provider<RxErrorHandler> paramProvider2, Provider<Application> paramProvider3, Provider<ImageLoader> paramProvider4, Provider<AppManager> paramProvider5) {
    this.modelProvider = paramProvider;
    this.viewProvider = paramProvider1;
    this.errorHandlerProvider = paramProvider2;
    this.applicationProvider = paramProvider3;
    this.serviceProvider = paramProvider4;
    this.appManagerProvider = paramProvider5;
  }
  
  /**
   * Static entry point that only wraps the six providers in a new factory. No provider is called
   * until get().
   */
  public static SafePassPresenterFactory create(Provider<LoginModel2> paramProvider, Provider<GenericResultView> paramProvider1, Provider<RxErrorHandler> paramProvider2, Provider<Application> paramProvider3, Provider<ImageLoader> paramProvider4, Provider<AppManager> paramProvider5) {
    return new SafePassPresenterFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5);
  }
  
  /**
   * Builds the presenter without injection, so its errorHandler, application, imageLoader and
   * appManager stay unset.
   */
  public static SafePassPresenter newInstance(LoginModel2 paramLoginModel2, GenericResultView paramGenericResultView) {
    return new SafePassPresenter(paramLoginModel2, paramGenericResultView);
  }
  
  @Override
  public SafePassPresenter get() {
    // The presenter must exist before the injector setters can assign its fields, so construction
    // comes first.
    SafePassPresenter safePassPresenter = newInstance(this.modelProvider.get(), this.viewProvider.get());
    SafePassPresenterInjector.injectErrorHandler(safePassPresenter, this.errorHandlerProvider.get());
    SafePassPresenterInjector.injectApplication(safePassPresenter, this.applicationProvider.get());
    SafePassPresenterInjector.injectService(safePassPresenter, this.serviceProvider.get());
    SafePassPresenterInjector.injectAppManager(safePassPresenter, this.appManagerProvider.get());
    return safePassPresenter;
  }
}
