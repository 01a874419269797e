/*
 * Creates JingDongOrderPresenter objects for Dagger, pairing a JdOrderModel with a
 * JdOrderStatusView as constructor arguments. get() builds the presenter through newInstance and
 * then uses JingDongOrderPresenterInjector to set the error handler, application, image loader and
 * app manager fields in that order. The six providers are only stored at construction time. They
 * are each queried once per get() call, so every call returns a new presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.JdOrderModel;
import app.contract.JdOrderStatusView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class JingDongOrderPresenterFactory implements Factory<JingDongOrderPresenter> {
  /**
   * This provider and secondModelProvider supply the constructor's model and view; the other four
   * are used only for field injection after construction.
   */
  private final Provider<JdOrderModel> firstModelProvider;

  private final Provider<JdOrderStatusView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> dataManagerProvider;

  private final Provider<AppManager> handlerProvider;

  /**
   * Stores the providers without calling them; any failure inside a provider appears only when
   * get() is first invoked.
   */
  public JingDongOrderPresenterFactory(
      Provider<JdOrderModel> firstModelProvider,
      Provider<JdOrderStatusView> secondModelProvider,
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

  public static JingDongOrderPresenterFactory create(
      Provider<JdOrderModel> firstModelProvider,
      Provider<JdOrderStatusView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> dataManagerProvider,
      Provider<AppManager> handlerProvider) {
    return new JingDongOrderPresenterFactory(
        firstModelProvider,
        secondModelProvider,
        errorHandlerProvider,
        applicationProvider,
        dataManagerProvider,
        handlerProvider);
  }

  /**
   * Returns a presenter holding just the model and view; the error handler, application, image
   * loader and app manager fields remain unset until the injector methods run on it.
   */
  public static JingDongOrderPresenter newInstance(JdOrderModel model, JdOrderStatusView rootView) {
    return new JingDongOrderPresenter(model, rootView);
  }

  @Override
  public JingDongOrderPresenter get() {
    // The presenter must exist before its fields can be injected, so its constructor cannot rely
    // on any of the four injected values.
    JingDongOrderPresenter instance =
        newInstance(firstModelProvider.get(), secondModelProvider.get());
    JingDongOrderPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    JingDongOrderPresenterInjector.injectApplication(instance, applicationProvider.get());
    JingDongOrderPresenterInjector.injectDataManager(instance, dataManagerProvider.get());
    JingDongOrderPresenterInjector.injectHandler(instance, handlerProvider.get());
    return instance;
  }
}
