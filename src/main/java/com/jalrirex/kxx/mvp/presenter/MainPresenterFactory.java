/*
 * Supplies MainPresenter instances to Dagger. get() resolves a MainModel2 and a MainView, and
 * newInstance casts the model to the concrete MainModel before calling the constructor. After
 * that, MainPresenterInjector sets the error handler, application, image loader and app manager as
 * fields. Providers are stored once and resolved again on each get(), giving a new presenter per
 * call.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.MainModel2;
import app.contract.MainView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * Acts as the Dagger Provider for MainPresenter.
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
  /**
   * Declared as MainModel2, but newInstance requires the supplied object to actually be a
   * MainModel.
   */
  private final Provider<MainModel2> modelProvider;
  
  private final Provider<MainView> viewProvider;
  
  /**
   * Read only for the field-injection steps in get().
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Providers are stored, not called, so resolution is deferred to get().
   */
  public MainPresenterFactory(Provider<MainModel2> modelProvider, Provider<MainView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Static factory method equivalent to calling the constructor.
   */
  public static MainPresenterFactory create(Provider<MainModel2> modelProvider, Provider<MainView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Precondition: the model must be a com.jalrirex.kxx.mvp.model.MainModel at runtime, otherwise
   * the cast throws ClassCastException before any presenter exists. A null model passes the cast
   * unchanged.
   */
  public static MainPresenter newInstance(MainModel2 model, MainView view) {
    return new MainPresenter((com.jalrirex.kxx.mvp.model.MainModel) model, view);
  }
  
  @Override
  public MainPresenter get() {
    // A wrong model type fails here, before any of the injector steps run.
    MainPresenter mainPresenter = newInstance(this.modelProvider.get(), this.viewProvider.get());
    // Field injection follows construction because the setters need the instance; all four
    // complete before it is returned.
    MainPresenterInjector.injectErrorHandler(mainPresenter, this.errorHandlerProvider.get());
    MainPresenterInjector.injectApplication(mainPresenter, this.applicationProvider.get());
    MainPresenterInjector.injectImageLoader(mainPresenter, this.imageLoaderProvider.get());
    MainPresenterInjector.injectAppManager(mainPresenter, this.appManagerProvider.get());
    return mainPresenter;
  }
}
