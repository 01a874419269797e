/*
 * Builds JingDongOrderCancelPresenter objects from a JingDongOrderHistoryModel and a JdOrderView,
 * then passes four more provided values to static methods of JingDongOrderCancelPresenterInjector.
 * The six providers are fixed when the factory is made and read only inside get, each once per
 * call, in this order: model, view, error handler, application, image loader, app manager. create
 * is a static route to the same kind of factory. newInstance builds a bare presenter without
 * providers or the injector.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.JdOrderView;
import app.contract.JingDongOrderHistoryModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates JingDongOrderCancelPresenter objects: model and view go through the constructor, while the error
 * handler, application, image loader and app manager are set afterwards.
 */
public final class JingDongOrderCancelPresenterFactory implements Factory<JingDongOrderCancelPresenter> {
  /**
   * The model type is JingDongOrderHistoryModel, which must match JingDongOrderCancelPresenter's
   * first constructor parameter. Changing it means editing this field, the constructor, create and
   * newInstance together.
   */
  private final Provider<JingDongOrderHistoryModel> modelProvider;

  private final Provider<JdOrderView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public JingDongOrderCancelPresenterFactory(
      Provider<JingDongOrderHistoryModel> modelProvider,
      Provider<JdOrderView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public JingDongOrderCancelPresenter get() {
    // A new presenter on every call; the fields are set after the constructor has run.
    JingDongOrderCancelPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Each injector call gets a value requested from its provider just before it. A provider that
    // throws stops get before the later calls, and no presenter is returned.
    JingDongOrderCancelPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    JingDongOrderCancelPresenterInjector.injectApplication(instance, applicationProvider.get());
    JingDongOrderCancelPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    JingDongOrderCancelPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it only stores the six providers and calls none of
   * them.
   */
  public static JingDongOrderCancelPresenterFactory create(
      Provider<JingDongOrderHistoryModel> modelProvider,
      Provider<JdOrderView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new JingDongOrderCancelPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only the given model and view reach this presenter. The values get would hand to
   * JingDongOrderCancelPresenterInjector stay unset.
   */
  public static JingDongOrderCancelPresenter newInstance(JingDongOrderHistoryModel model, JdOrderView view) {
    return new JingDongOrderCancelPresenter(model, view);
  }
}
