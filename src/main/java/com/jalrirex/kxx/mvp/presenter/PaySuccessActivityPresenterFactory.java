/*
 * Supplies PaySuccessActivityPresenter objects to Dagger, built from a PayResultModel and a
 * PayResultView. get() creates the presenter through newInstance, then calls
 * PaySuccessActivityPresenterInjector to set the error handler, application, image loader and app
 * manager fields in that sequence. The providers are held without being called until get(). Each
 * get() call requests every dependency again and returns a new presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PayResultModel;
import app.contract.PayResultView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class PaySuccessActivityPresenterFactory implements Factory<PaySuccessActivityPresenter> {
  /**
   * Provides the model for the constructor; secondModelProvider provides the view, and the
   * remaining four providers serve field injection alone.
   */
  private final Provider<PayResultModel> firstModelProvider;

  private final Provider<PayResultView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> dataManagerProvider;

  private final Provider<AppManager> handlerProvider;

  /**
   * Records the providers only; since nothing is resolved yet, a failing provider is first noticed
   * when get() is called.
   */
  public PaySuccessActivityPresenterFactory(
      Provider<PayResultModel> firstModelProvider,
      Provider<PayResultView> secondModelProvider,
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

  public static PaySuccessActivityPresenterFactory create(
      Provider<PayResultModel> firstModelProvider,
      Provider<PayResultView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> dataManagerProvider,
      Provider<AppManager> handlerProvider) {
    return new PaySuccessActivityPresenterFactory(
        firstModelProvider,
        secondModelProvider,
        errorHandlerProvider,
        applicationProvider,
        dataManagerProvider,
        handlerProvider);
  }

  /**
   * Constructs a presenter from the model and view alone; its injected fields keep their
   * constructed state until the injector setters are called on it.
   */
  public static PaySuccessActivityPresenter newInstance(PayResultModel model,
      PayResultView rootView) {
    return new PaySuccessActivityPresenter(model, rootView);
  }

  @Override
  public PaySuccessActivityPresenter get() {
    // Injection can only follow construction, so the four injected fields are not yet available
    // while the presenter's constructor runs.
    PaySuccessActivityPresenter instance =
        newInstance(firstModelProvider.get(), secondModelProvider.get());
    PaySuccessActivityPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PaySuccessActivityPresenterInjector.injectApplication(instance, applicationProvider.get());
    PaySuccessActivityPresenterInjector.injectDataManager(instance, dataManagerProvider.get());
    PaySuccessActivityPresenterInjector.injectHandler(instance, handlerProvider.get());
    return instance;
  }
}
