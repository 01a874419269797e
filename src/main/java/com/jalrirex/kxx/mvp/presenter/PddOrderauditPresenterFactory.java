/*
 * Dagger factory for PddOrderauditPresenter. The presenter's constructor receives a
 * PddOrderQueryModel and a PddOrderView2, and PddOrderauditPresenterInjector then assigns an error
 * handler, the application, an image loader and an app manager. The six providers are set once in
 * the constructor. Each get() call reads all of them and returns a newly constructed presenter, so
 * the factory caches nothing itself.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import app.contract.PddOrderQueryModel;
import app.contract.PddOrderView2;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class PddOrderauditPresenterFactory implements Factory<PddOrderauditPresenter> {
  private final Provider<PddOrderQueryModel> modelProvider;
  
  private final Provider<PddOrderView2> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> serviceProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Saves the provider references without resolving them. The positions must stay aligned with
   * create() and with the field roles used in get().
   */
  public PddOrderauditPresenterFactory(Provider<PddOrderQueryModel> paramProvider, Provider<PddOrderView2> paramProvider1, Provider<RxErrorHandler> paramProvider2, Provider<Application> paramProvider3, Provider<ImageLoader> paramProvider4, Provider<AppManager> paramProvider5) {
    this.modelProvider = paramProvider;
    this.viewProvider = paramProvider1;
    this.errorHandlerProvider = paramProvider2;
    this.applicationProvider = paramProvider3;
    this.serviceProvider = paramProvider4;
    this.appManagerProvider = paramProvider5;
  }
  
  public static PddOrderauditPresenterFactory create(Provider<PddOrderQueryModel> paramProvider, Provider<PddOrderView2> paramProvider1, Provider<RxErrorHandler> paramProvider2, Provider<Application> paramProvider3, Provider<ImageLoader> paramProvider4, Provider<AppManager> paramProvider5) {
    return new PddOrderauditPresenterFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5);
  }
  
  /**
   * Constructs the presenter only. Callers that need the four extra fields must invoke the
   * injector setters themselves.
   */
  public static PddOrderauditPresenter newInstance(PddOrderQueryModel paramPddOrderQueryModel, PddOrderView2 paramPddOrderView2) {
    return new PddOrderauditPresenter(paramPddOrderQueryModel, paramPddOrderView2);
  }
  
  @Override
  public PddOrderauditPresenter get() {
    // Field injection follows construction, so the presenter cannot use the injected values while
    // its constructor runs.
    PddOrderauditPresenter pddOrderauditPresenter = newInstance(this.modelProvider.get(), this.viewProvider.get());
    PddOrderauditPresenterInjector.injectErrorHandler(pddOrderauditPresenter, this.errorHandlerProvider.get());
    PddOrderauditPresenterInjector.injectApplication(pddOrderauditPresenter, this.applicationProvider.get());
    PddOrderauditPresenterInjector.injectService(pddOrderauditPresenter, this.serviceProvider.get());
    PddOrderauditPresenterInjector.injectAppManager(pddOrderauditPresenter, this.appManagerProvider.get());
    return pddOrderauditPresenter;
  }
}
