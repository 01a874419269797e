/*
 * Creates WriteOffRecordPresenter objects from six providers. get() resolves a
 * WriteOffRecordModel2 and a WriteOffRecordView and builds the presenter with them in newInstance.
 * It then passes an RxErrorHandler, Application, ImageLoader and AppManager to the four inject
 * methods of WriteOffRecordPresenterInjector, which assign them to the presenter's errorHandler,
 * application, imageLoader and appManager fields. The constructor and create() only hold
 * providers, so lookups happen on each get().
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.WriteOffRecordModel2;
import app.contract.WriteOffRecordView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class WriteOffRecordPresenterFactory implements Factory<WriteOffRecordPresenter> {
  /**
   * With the view provider, this feeds the constructor; the other four feed the injector after
   * construction.
   */
  private final Provider<WriteOffRecordModel2> modelProvider;

  private final Provider<WriteOffRecordView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WriteOffRecordPresenterFactory(
      Provider<WriteOffRecordModel2> modelProvider,
      Provider<WriteOffRecordView> viewProvider,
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
  public WriteOffRecordPresenter get() {
    // The presenter exists before its four fields are assigned, so its constructor finds
    // errorHandler, application, imageLoader and appManager still unset.
    WriteOffRecordPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Each of the six providers is called once per get(), and each result is assigned unchecked,
    // null included.
    WriteOffRecordPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    WriteOffRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
    WriteOffRecordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WriteOffRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WriteOffRecordPresenterFactory create(
      Provider<WriteOffRecordModel2> modelProvider,
      Provider<WriteOffRecordView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WriteOffRecordPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds the presenter from explicit arguments only, so all four injected fields stay unset
   * unless the caller uses WriteOffRecordPresenterInjector.
   */
  public static WriteOffRecordPresenter newInstance(WriteOffRecordModel2 model, WriteOffRecordView view) {
    return new WriteOffRecordPresenter(model, view);
  }
}
