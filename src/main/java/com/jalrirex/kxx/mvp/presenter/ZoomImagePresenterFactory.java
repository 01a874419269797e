/*
 * Creates ZoomImagePresenter objects for Dagger from an EmptyContractModel and a BaseView. get()
 * constructs the presenter with those two values. It then assigns an error handler, the
 * Application, an image loader and an AppManager to the presenter's fields through
 * ZoomImagePresenterInjector. The constructor and create() only store the six providers, and
 * newInstance() does construction without the field assignments.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.BaseView;
import app.contract.EmptyContractModel;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class ZoomImagePresenterFactory implements dagger.internal.Factory<ZoomImagePresenter> {
  /**
   * Each provider is resolved only inside get(), once per call, so building the factory performs
   * no lookups.
   */
  private final Provider<EmptyContractModel> modelProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ZoomImagePresenterFactory(Provider<EmptyContractModel> modelProvider,
      Provider<BaseView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ZoomImagePresenter get() {
    // The model is requested before the view, and both are consumed by the constructor before any
    // injector call runs.
    ZoomImagePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ZoomImagePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ZoomImagePresenterInjector.injectApplication(instance, applicationProvider.get());
    ZoomImagePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ZoomImagePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ZoomImagePresenterFactory create(Provider<EmptyContractModel> modelProvider,
      Provider<BaseView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ZoomImagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Leaves the four injector-set fields unassigned by this method; get() is the path that fills
   * them.
   */
  public static ZoomImagePresenter newInstance(EmptyContractModel model, BaseView view) {
    return new ZoomImagePresenter(model, view);
  }
}
