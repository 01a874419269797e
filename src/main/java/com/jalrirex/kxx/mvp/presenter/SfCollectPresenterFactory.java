/*
 * Creates SfCollectPresenter objects for Dagger, constructed from a ThirdPartyGoodsModel and a
 * ThirdCollecView. get() builds the presenter through newInstance and then lets
 * SfCollectPresenterInjector set the error handler, application, image loader and app manager
 * fields in that order. The six providers are stored untouched until get() is called. Each call
 * queries all of them again and yields a new presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ThirdPartyGoodsModel;
import app.contract.ThirdCollecView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class SfCollectPresenterFactory implements Factory<SfCollectPresenter> {
  /**
   * Supplies the model, and secondModelProvider the view, for the constructor; the four providers
   * below feed field injection only.
   */
  private final Provider<ThirdPartyGoodsModel> firstModelProvider;

  private final Provider<ThirdCollecView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> dataManagerProvider;

  private final Provider<AppManager> handlerProvider;

  /**
   * Stores the providers without resolving any; a provider that throws does so on the first get()
   * call, not here.
   */
  public SfCollectPresenterFactory(
      Provider<ThirdPartyGoodsModel> firstModelProvider,
      Provider<ThirdCollecView> secondModelProvider,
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

  public static SfCollectPresenterFactory create(
      Provider<ThirdPartyGoodsModel> firstModelProvider,
      Provider<ThirdCollecView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> dataManagerProvider,
      Provider<AppManager> handlerProvider) {
    return new SfCollectPresenterFactory(
        firstModelProvider,
        secondModelProvider,
        errorHandlerProvider,
        applicationProvider,
        dataManagerProvider,
        handlerProvider);
  }

  /**
   * Builds the presenter from model and view alone; its error handler, application, image loader
   * and app manager fields are left unset until the injector's setters run.
   */
  public static SfCollectPresenter newInstance(ThirdPartyGoodsModel model,
      ThirdCollecView rootView) {
    return new SfCollectPresenter(model, rootView);
  }

  @Override
  public SfCollectPresenter get() {
    // The presenter is constructed first and injected afterwards, so its constructor sees none of
    // the four injected dependencies.
    SfCollectPresenter instance = newInstance(firstModelProvider.get(), secondModelProvider.get());
    SfCollectPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SfCollectPresenterInjector.injectApplication(instance, applicationProvider.get());
    SfCollectPresenterInjector.injectDataManager(instance, dataManagerProvider.get());
    SfCollectPresenterInjector.injectHandler(instance, handlerProvider.get());
    return instance;
  }
}
