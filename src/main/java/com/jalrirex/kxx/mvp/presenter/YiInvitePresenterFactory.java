/*
 * Builds YiInvitePresenter objects for Dagger from an InviteModel and an InviteView. get() creates
 * the presenter through newInstance, then YiInvitePresenterInjector sets the error handler,
 * application, image loader and app manager fields in that order. No provider is called before
 * get(). Each get() call queries every provider again and returns a new presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.InviteModel;
import app.contract.InviteView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class YiInvitePresenterFactory implements Factory<YiInvitePresenter> {
  /**
   * Together with secondModelProvider, supplies the constructor's model and view; the other four
   * providers feed field injection only.
   */
  private final Provider<InviteModel> firstModelProvider;

  private final Provider<InviteView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> dataManagerProvider;

  private final Provider<AppManager> handlerProvider;

  /**
   * Stores the providers unresolved, so a failing provider surfaces on the first get() call rather
   * than at construction.
   */
  public YiInvitePresenterFactory(
      Provider<InviteModel> firstModelProvider,
      Provider<InviteView> secondModelProvider,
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

  public static YiInvitePresenterFactory create(
      Provider<InviteModel> firstModelProvider,
      Provider<InviteView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> dataManagerProvider,
      Provider<AppManager> handlerProvider) {
    return new YiInvitePresenterFactory(
        firstModelProvider,
        secondModelProvider,
        errorHandlerProvider,
        applicationProvider,
        dataManagerProvider,
        handlerProvider);
  }

  /**
   * Returns a presenter holding only its model and view; the four injected fields stay unset until
   * the injector methods are called on it.
   */
  public static YiInvitePresenter newInstance(InviteModel model, InviteView rootView) {
    return new YiInvitePresenter(model, rootView);
  }

  @Override
  public YiInvitePresenter get() {
    // The presenter is constructed before any injection, so its constructor cannot depend on the
    // four injected fields.
    YiInvitePresenter instance = newInstance(firstModelProvider.get(), secondModelProvider.get());
    YiInvitePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    YiInvitePresenterInjector.injectApplication(instance, applicationProvider.get());
    YiInvitePresenterInjector.injectDataManager(instance, dataManagerProvider.get());
    YiInvitePresenterInjector.injectHandler(instance, handlerProvider.get());
    return instance;
  }
}
