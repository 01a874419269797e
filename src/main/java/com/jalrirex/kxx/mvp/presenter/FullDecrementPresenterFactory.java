/*
 * Produces FullDecrementPresenter objects for Dagger. Each get() builds the presenter from a
 * FullDecrementModel2 and a ClassifyListView via newInstance, then passes it to four
 * FullDecrementPresenterInjector calls that fill in framework dependencies as fields. The six
 * providers are fixed at construction and queried anew on every get(), so no presenter is cached
 * here. The field writes require the constructed object, so construction always comes first.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ClassifyListView;
import app.contract.FullDecrementModel2;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * Implementing Factory lets Dagger treat this as the Provider for FullDecrementPresenter.
 */
public final class FullDecrementPresenterFactory implements Factory<FullDecrementPresenter> {
  /**
   * Source of the first constructor argument; the view is a ClassifyListView rather than a type
   * named after this presenter.
   */
  private final Provider<FullDecrementModel2> modelProvider;
  
  private final Provider<ClassifyListView> viewProvider;
  
  /**
   * The error handler, application, image loader and app manager providers are read only in get()
   * for the injector calls.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Keeps references only; none of the providers is called until get().
   */
  public FullDecrementPresenterFactory(Provider<FullDecrementModel2> modelProvider, Provider<ClassifyListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Thin static wrapper around the constructor with no argument checks.
   */
  public static FullDecrementPresenterFactory create(Provider<FullDecrementModel2> modelProvider, Provider<ClassifyListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new FullDecrementPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Constructor injection alone; the result still lacks the values the injector supplies.
   */
  public static FullDecrementPresenter newInstance(FullDecrementModel2 model, ClassifyListView view) {
    return new FullDecrementPresenter(model, view);
  }
  
  @Override
  public FullDecrementPresenter get() {
    // The model is resolved before the view because Java evaluates arguments left to right.
    FullDecrementPresenter fullDecrementPresenter = newInstance(this.modelProvider.get(), this.viewProvider.get());
    // Every injector step works on the freshly built instance and must finish before it is
    // returned to the caller.
    FullDecrementPresenterInjector.injectErrorHandler(fullDecrementPresenter, this.errorHandlerProvider.get());
    FullDecrementPresenterInjector.injectApplication(fullDecrementPresenter, this.applicationProvider.get());
    FullDecrementPresenterInjector.injectImageLoader(fullDecrementPresenter, this.imageLoaderProvider.get());
    FullDecrementPresenterInjector.injectAppManager(fullDecrementPresenter, this.appManagerProvider.get());
    return fullDecrementPresenter;
  }
}
