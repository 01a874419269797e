/*
 * Builds AllOrderPresenter objects for Dagger from six providers held since construction. get()
 * creates the presenter from a BaseModel2 and a BaseEmptyView through newInstance. It then passes
 * the presenter to AllOrderPresenterInjector, which sets the error handler, application, image
 * loader and app manager fields in that order. No provider is asked for a value until get() runs,
 * and each get() call builds a new presenter and asks every provider again.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.BaseModel2;
import app.contract.BaseEmptyView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class AllOrderPresenterFactory implements Factory<AllOrderPresenter> {
  /**
   * Together with secondModelProvider, supplies the two constructor arguments; the remaining four
   * providers feed field injection only.
   */
  private final Provider<BaseModel2> firstModelProvider;

  private final Provider<BaseEmptyView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> dataManagerProvider;

  private final Provider<AppManager> handlerProvider;

  /**
   * Only stores the providers and resolves nothing, so a provider that fails surfaces on the first
   * get() call rather than here.
   */
  public AllOrderPresenterFactory(
      Provider<BaseModel2> firstModelProvider,
      Provider<BaseEmptyView> secondModelProvider,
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

  public static AllOrderPresenterFactory create(
      Provider<BaseModel2> firstModelProvider,
      Provider<BaseEmptyView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> dataManagerProvider,
      Provider<AppManager> handlerProvider) {
    return new AllOrderPresenterFactory(
        firstModelProvider,
        secondModelProvider,
        errorHandlerProvider,
        applicationProvider,
        dataManagerProvider,
        handlerProvider);
  }

  /**
   * Builds the presenter from its model and view alone; the four fields set by the injector stay
   * as the constructor leaves them unless those injector methods are called afterwards.
   */
  public static AllOrderPresenter newInstance(BaseModel2 model, BaseEmptyView rootView) {
    return new AllOrderPresenter(model, rootView);
  }

  @Override
  public AllOrderPresenter get() {
    // Construction happens before injection, so none of the injected fields are set yet while the
    // presenter's constructor runs.
    AllOrderPresenter instance = newInstance(firstModelProvider.get(), secondModelProvider.get());
    AllOrderPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AllOrderPresenterInjector.injectApplication(instance, applicationProvider.get());
    AllOrderPresenterInjector.injectDataManager(instance, dataManagerProvider.get());
    AllOrderPresenterInjector.injectHandler(instance, handlerProvider.get());
    return instance;
  }
}
