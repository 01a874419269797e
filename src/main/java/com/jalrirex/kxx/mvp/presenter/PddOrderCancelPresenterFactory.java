/*
 * Produces PddOrderCancelPresenter objects. The constructor receives a PddOrderCancelModel2 and a
 * PddOrderView from the first two providers. The error handler, application, image loader and app
 * manager are then resolved and written in through PddOrderCancelPresenterInjector. The factory
 * only holds providers, so every dependency is resolved anew inside each get() call.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PddOrderCancelModel2;
import app.contract.PddOrderView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class PddOrderCancelPresenterFactory implements Factory<PddOrderCancelPresenter> {
  /**
   * Feeds the PddOrderCancelModel2 passed first to the constructor; secondModelProvider feeds the
   * PddOrderView.
   */
  private final Provider<PddOrderCancelModel2> modelProvider;

  private final Provider<PddOrderView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PddOrderCancelPresenterFactory(
      Provider<PddOrderCancelModel2> modelProvider,
      Provider<PddOrderView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static PddOrderCancelPresenterFactory create(
      Provider<PddOrderCancelModel2> modelProvider,
      Provider<PddOrderView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static counterpart of the constructor with identical argument order.
    return new PddOrderCancelPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PddOrderCancelPresenter newInstance(PddOrderCancelModel2 pddOrderCancelModel2,
      PddOrderView view) {
    // Constructor injection only; callers going through this method directly must supply the four
    // member values some other way.
    return new PddOrderCancelPresenter(pddOrderCancelModel2, view);
  }

  @Override
  public PddOrderCancelPresenter get() {
    // Builds a new presenter each time; nothing is cached in the factory.
    PddOrderCancelPresenter presenter = newInstance(modelProvider.get(), secondModelProvider.get());
    // Set after construction, so the constructor cannot see these four values; each provider is
    // read once per get().
    PddOrderCancelPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    PddOrderCancelPresenterInjector.injectApplication(presenter, applicationProvider.get());
    PddOrderCancelPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    PddOrderCancelPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }
}
