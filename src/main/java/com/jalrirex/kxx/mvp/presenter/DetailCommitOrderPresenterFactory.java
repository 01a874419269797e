/*
 * Supplies DetailCommitOrderPresenter objects from six providers. get() resolves an
 * OrderConfirmModel and an OrderConfirmView2 first and hands them to newInstance for constructor
 * injection. It then resolves the error handler, Application, image loader and AppManager and
 * passes each to the matching DetailCommitOrderPresenterInjector set method. Providers are held,
 * not called, by the constructor and by create(), so resolution is deferred to each get().
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.OrderConfirmModel;
import app.contract.OrderConfirmView2;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class DetailCommitOrderPresenterFactory implements Factory<DetailCommitOrderPresenter> {
  /**
   * This provider and the view provider are the only ones used as constructor arguments.
   */
  private final Provider<OrderConfirmModel> modelProvider;

  private final Provider<OrderConfirmView2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DetailCommitOrderPresenterFactory(
      Provider<OrderConfirmModel> modelProvider,
      Provider<OrderConfirmView2> viewProvider,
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
  public DetailCommitOrderPresenter get() {
    // The constructor finishes before any of the four later values reach the presenter, so code in
    // the constructor sees them unset.
    DetailCommitOrderPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Every get() builds a fresh presenter and calls each of the six providers once; whether the
    // injected objects are shared depends on what those providers return.
    DetailCommitOrderPresenterInjector.setErrorHandler(instance, rxErrorHandlerProvider.get());
    DetailCommitOrderPresenterInjector.setApplication(instance, applicationProvider.get());
    DetailCommitOrderPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    DetailCommitOrderPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static DetailCommitOrderPresenterFactory create(
      Provider<OrderConfirmModel> modelProvider,
      Provider<OrderConfirmView2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DetailCommitOrderPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * The public static form allows construction with explicit arguments, but it skips the four
   * field injections that get() performs.
   */
  public static DetailCommitOrderPresenter newInstance(OrderConfirmModel model, OrderConfirmView2 view) {
    return new DetailCommitOrderPresenter(model, view);
  }
}
