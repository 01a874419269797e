/*
 * Creates ThiredSearchPresenter objects for Dagger, built from a ThirdSearchModel and a
 * ThirdSearchView. get() calls newInstance with those two values, then
 * ThiredSearchPresenterInjector assigns the error handler, application, image loader and app
 * manager fields in turn. All six providers are stored without being called until get() runs. Each
 * get() call requests every dependency afresh and returns a separate presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ThirdSearchModel;
import app.contract.ThirdSearchView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class ThiredSearchPresenterFactory implements Factory<ThiredSearchPresenter> {
  /**
   * Provides the constructor's model, while secondModelProvider provides its view; the four later
   * providers are used only for the injector calls in get().
   */
  private final Provider<ThirdSearchModel> firstModelProvider;

  private final Provider<ThirdSearchView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> dataManagerProvider;

  private final Provider<AppManager> handlerProvider;

  /**
   * Only records the providers; since resolution is deferred, an error from any of them shows up
   * in get().
   */
  public ThiredSearchPresenterFactory(
      Provider<ThirdSearchModel> firstModelProvider,
      Provider<ThirdSearchView> secondModelProvider,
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

  public static ThiredSearchPresenterFactory create(
      Provider<ThirdSearchModel> firstModelProvider,
      Provider<ThirdSearchView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> dataManagerProvider,
      Provider<AppManager> handlerProvider) {
    return new ThiredSearchPresenterFactory(
        firstModelProvider,
        secondModelProvider,
        errorHandlerProvider,
        applicationProvider,
        dataManagerProvider,
        handlerProvider);
  }

  /**
   * Builds a presenter from model and view alone; the injected fields keep their constructed state
   * unless the ThiredSearchPresenterInjector setters are applied afterwards.
   */
  public static ThiredSearchPresenter newInstance(ThirdSearchModel model,
      ThirdSearchView rootView) {
    return new ThiredSearchPresenter(model, rootView);
  }

  @Override
  public ThiredSearchPresenter get() {
    // Injection follows construction, so the presenter's constructor has none of the four injected
    // values available.
    ThiredSearchPresenter instance = newInstance(firstModelProvider.get(), secondModelProvider.get());
    ThiredSearchPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ThiredSearchPresenterInjector.injectApplication(instance, applicationProvider.get());
    ThiredSearchPresenterInjector.injectDataManager(instance, dataManagerProvider.get());
    ThiredSearchPresenterInjector.injectHandler(instance, handlerProvider.get());
    return instance;
  }
}
