/*
 * Produces PddOrderAllPresenter instances for Dagger. get() builds the presenter from a
 * PddOrderAllModel2 and a PddOrderAllView through newInstance, then calls
 * PddOrderAllPresenterInjector four times to set the error handler, application, image loader and
 * app manager as fields. The providers are fixed when the factory is created and are queried again
 * on each get(), so every call returns a new presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PddOrderAllModel2;
import app.contract.PddOrderAllView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * Usable by Dagger wherever a Provider of PddOrderAllPresenter is required.
 */
public final class PddOrderAllPresenterFactory implements Factory<PddOrderAllPresenter> {
  /**
   * The model and view providers are the only ones that reach the constructor.
   */
  private final Provider<PddOrderAllModel2> modelProvider;
  
  private final Provider<PddOrderAllView> viewProvider;
  
  /**
   * Consulted only for field injection once the presenter exists.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Stores references only; no provider is called during construction.
   */
  public PddOrderAllPresenterFactory(Provider<PddOrderAllModel2> modelProvider, Provider<PddOrderAllView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Static wrapper around the constructor that does no checking.
   */
  public static PddOrderAllPresenterFactory create(Provider<PddOrderAllModel2> modelProvider, Provider<PddOrderAllView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PddOrderAllPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Constructor injection only; field dependencies are absent until the injector runs.
   */
  public static PddOrderAllPresenter newInstance(PddOrderAllModel2 model, PddOrderAllView view) {
    return new PddOrderAllPresenter(model, view);
  }
  
  @Override
  public PddOrderAllPresenter get() {
    // Two fresh provider lookups per call, model first and then view.
    PddOrderAllPresenter pddOrderAllPresenter = newInstance(this.modelProvider.get(), this.viewProvider.get());
    // Each injector call needs the constructed instance, and all four run before the return so the
    // caller never sees a partially wired presenter.
    PddOrderAllPresenterInjector.injectErrorHandler(pddOrderAllPresenter, this.errorHandlerProvider.get());
    PddOrderAllPresenterInjector.injectApplication(pddOrderAllPresenter, this.applicationProvider.get());
    PddOrderAllPresenterInjector.injectImageLoader(pddOrderAllPresenter, this.imageLoaderProvider.get());
    PddOrderAllPresenterInjector.injectAppManager(pddOrderAllPresenter, this.appManagerProvider.get());
    return pddOrderAllPresenter;
  }
}
