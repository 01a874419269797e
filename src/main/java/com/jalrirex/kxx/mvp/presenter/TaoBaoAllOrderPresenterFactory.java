/*
 * Builds TaoBaoAllOrderPresenter objects for Dagger in two stages. First, newInstance passes a
 * SimpleModel2 and a TaoBaoAllOrderView to the presenter's constructor. Then
 * TaoBaoAllOrderPresenterInjector writes the error handler, Application, ImageLoader and
 * AppManager into the fields of the new object. The create method and the public constructor are
 * equivalent ways to obtain the factory; create only forwards its six providers unchanged.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.SimpleModel2;
import app.contract.TaoBaoAllOrderView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Factory for TaoBaoAllOrderPresenter using a SimpleModel2 and TaoBaoAllOrderView; since providers
 * are stored instead of values, every get() fetches all dependencies anew and returns a new
 * presenter.
 */
public final class TaoBaoAllOrderPresenterFactory implements Factory<TaoBaoAllOrderPresenter> {
  private final Provider<SimpleModel2> modelProvider;

  private final Provider<TaoBaoAllOrderView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Returns the ImageLoader, and cacheManagerProvider returns the AppManager. get() passes each to
   * the inject method that takes that type.
   */
  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> cacheManagerProvider;

  public TaoBaoAllOrderPresenterFactory(
          Provider<SimpleModel2> modelProvider,
          Provider<TaoBaoAllOrderView> viewProvider,
          Provider<RxErrorHandler> errorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> appManagerProvider,
          Provider<AppManager> cacheManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static TaoBaoAllOrderPresenterFactory create(
          Provider<SimpleModel2> modelProvider,
          Provider<TaoBaoAllOrderView> viewProvider,
          Provider<RxErrorHandler> errorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> appManagerProvider,
          Provider<AppManager> cacheManagerProvider) {
    return new TaoBaoAllOrderPresenterFactory(
            modelProvider,
            viewProvider,
            errorHandlerProvider,
            applicationProvider,
            appManagerProvider,
            cacheManagerProvider);
  }

  /**
   * Builds from the model and view only. A presenter obtained this way has none of the four
   * injected fields set until the injector setters are called.
   */
  public static TaoBaoAllOrderPresenter newInstance(
          SimpleModel2 model, TaoBaoAllOrderView view) {
    return new TaoBaoAllOrderPresenter(model, view);
  }

  @Override
  public TaoBaoAllOrderPresenter get() {
    // Construction precedes injection, so the TaoBaoAllOrderPresenter constructor cannot rely on
    // any of the four fields that this factory sets afterward.
    TaoBaoAllOrderPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // The setters run in a fixed order: error handler, Application, ImageLoader, AppManager. Each
    // provider is read exactly once per get().
    TaoBaoAllOrderPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TaoBaoAllOrderPresenterInjector.injectApplication(instance, applicationProvider.get());
    TaoBaoAllOrderPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    TaoBaoAllOrderPresenterInjector.injectAppManager(instance, cacheManagerProvider.get());
    return instance;
  }
}
