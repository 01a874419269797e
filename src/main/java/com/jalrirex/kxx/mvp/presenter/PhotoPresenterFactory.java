/*
 * Builds PhotoPresenter objects for Dagger, constructed from an InviteInfoModel and an
 * InviteInfoView. get() calls newInstance with both values, then PhotoPresenterInjector sets the
 * error handler, application, image loader and app manager fields in that order. No provider is
 * consulted until get() runs. Each get() call asks every provider afresh and returns a separate
 * presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.InviteInfoModel;
import app.contract.InviteInfoView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class PhotoPresenterFactory implements Factory<PhotoPresenter> {
  /**
   * With secondModelProvider, supplies the two constructor arguments; the other four providers are
   * used only for the injector calls.
   */
  private final Provider<InviteInfoModel> firstModelProvider;

  private final Provider<InviteInfoView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> dataManagerProvider;

  private final Provider<AppManager> handlerProvider;

  /**
   * Just keeps the providers; resolution is deferred, so provider errors surface inside get()
   * rather than here.
   */
  public PhotoPresenterFactory(
      Provider<InviteInfoModel> firstModelProvider,
      Provider<InviteInfoView> secondModelProvider,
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

  public static PhotoPresenterFactory create(
      Provider<InviteInfoModel> firstModelProvider,
      Provider<InviteInfoView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> dataManagerProvider,
      Provider<AppManager> handlerProvider) {
    return new PhotoPresenterFactory(
        firstModelProvider,
        secondModelProvider,
        errorHandlerProvider,
        applicationProvider,
        dataManagerProvider,
        handlerProvider);
  }

  /**
   * Returns a presenter built from model and view only; the four injected fields stay unset until
   * the PhotoPresenterInjector methods are applied.
   */
  public static PhotoPresenter newInstance(InviteInfoModel model, InviteInfoView rootView) {
    return new PhotoPresenter(model, rootView);
  }

  @Override
  public PhotoPresenter get() {
    // Because the presenter is constructed before injection, its constructor cannot use any of the
    // four injected values.
    PhotoPresenter instance = newInstance(firstModelProvider.get(), secondModelProvider.get());
    PhotoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PhotoPresenterInjector.injectApplication(instance, applicationProvider.get());
    PhotoPresenterInjector.injectDataManager(instance, dataManagerProvider.get());
    PhotoPresenterInjector.injectHandler(instance, handlerProvider.get());
    return instance;
  }
}
