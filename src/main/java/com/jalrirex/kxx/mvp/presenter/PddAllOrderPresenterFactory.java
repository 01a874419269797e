/*
 * Builds PddAllOrderPresenter objects for Dagger from six providers stored by the constructor.
 * get() obtains the model and view, hands them to newInstance, then assigns the error handler,
 * Application, ImageLoader and AppManager through PddAllOrderPresenterInjector. The model is
 * declared as PddAllOrderContract but must be a PddAllOrderModel at runtime, because newInstance
 * narrows it with a cast before calling the presenter's constructor.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PddAllOrderContract;
import com.jalrirex.kxx.mvp.model.PddAllOrderModel;
import app.contract.BareView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Factory for PddAllOrderPresenter taking a PddAllOrderContract and BareView; providers are queried
 * on every get(), so each call returns a new presenter with freshly fetched dependencies.
 */
public final class PddAllOrderPresenterFactory implements Factory<PddAllOrderPresenter> {
  private final Provider<PddAllOrderContract> modelProvider;

  private final Provider<BareView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Holds the ImageLoader provider, and cacheManagerProvider holds the AppManager provider. get()
   * pairs each with the inject method of the same type.
   */
  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> cacheManagerProvider;

  public PddAllOrderPresenterFactory(
          Provider<PddAllOrderContract> modelProvider,
          Provider<BareView> viewProvider,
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

  public static PddAllOrderPresenterFactory create(
          Provider<PddAllOrderContract> modelProvider,
          Provider<BareView> viewProvider,
          Provider<RxErrorHandler> errorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> appManagerProvider,
          Provider<AppManager> cacheManagerProvider) {
    return new PddAllOrderPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        cacheManagerProvider);
  }

  /**
   * The declared parameter type is wider than what the constructor takes. A model that is not a
   * PddAllOrderModel makes the cast throw ClassCastException before any presenter exists.
   */
  public static PddAllOrderPresenter newInstance(PddAllOrderContract model, BareView view) {
    return new PddAllOrderPresenter((PddAllOrderModel) model, view);
  }

  @Override
  public PddAllOrderPresenter get() {
    // Construction happens before the four setters, so none of the injected fields are set by this
    // factory during the PddAllOrderPresenter constructor.
    PddAllOrderPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    PddAllOrderPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PddAllOrderPresenterInjector.injectApplication(instance, applicationProvider.get());
    PddAllOrderPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    PddAllOrderPresenterInjector.injectAppManager(instance, cacheManagerProvider.get());
    return instance;
  }
}
