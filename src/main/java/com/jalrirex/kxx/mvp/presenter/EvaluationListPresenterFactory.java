/*
 * Supplies EvaluationListPresenter instances through Dagger's Factory interface, using six
 * providers stored at construction. On get() the EvaluationModel and EvaluationView go into the
 * constructor via newInstance. The remaining four dependencies are then assigned by
 * EvaluationListPresenterInjector in a fixed order: error handler, Application, ImageLoader,
 * AppManager. No presenter is kept, so every get() call builds a new one and fetches each
 * dependency once.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.EvaluationModel;
import app.contract.EvaluationView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class EvaluationListPresenterFactory implements Factory<EvaluationListPresenter> {
  private final Provider<EvaluationModel> modelProvider;

  private final Provider<EvaluationView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Holds the ImageLoader provider, and cacheManagerProvider holds the AppManager provider. get()
   * relies on this pairing when it calls injectImageLoader and injectAppManager.
   */
  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> cacheManagerProvider;

  public EvaluationListPresenterFactory(
      Provider<EvaluationModel> modelProvider, Provider<EvaluationView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider, Provider<AppManager> cacheManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static EvaluationListPresenterFactory create(
          Provider<EvaluationModel> modelProvider, Provider<EvaluationView> viewProvider,
          Provider<RxErrorHandler> errorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> appManagerProvider,
          Provider<AppManager> cacheManagerProvider) {
    return new EvaluationListPresenterFactory(
            modelProvider,
            viewProvider,
            errorHandlerProvider,
            applicationProvider,
            appManagerProvider,
            cacheManagerProvider);
  }

  /**
   * Calls only the two-argument constructor. A presenter made this way lacks the error handler,
   * Application, ImageLoader and AppManager until the injector setters are applied.
   */
  public static EvaluationListPresenter newInstance(
          EvaluationModel model, EvaluationView view) {
    return new EvaluationListPresenter(model, view);
  }

  @Override
  public EvaluationListPresenter get() {
    // Construction comes first, so the injected fields are still unset by this factory while the
    // EvaluationListPresenter constructor runs.
    EvaluationListPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    EvaluationListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    EvaluationListPresenterInjector.injectApplication(instance, applicationProvider.get());
    EvaluationListPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    EvaluationListPresenterInjector.injectAppManager(instance, cacheManagerProvider.get());
    return instance;
  }
}
