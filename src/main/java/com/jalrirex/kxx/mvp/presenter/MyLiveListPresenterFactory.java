/*
 * Stores six providers and, on each get(), asks them for the values needed to assemble a
 * MyLiveListPresenter, with MyLiveListPresenterInjector doing the writes after construction.
 * Providers are never queried before get(), so creating the factory does not touch them, and one
 * factory can hand out any number of presenters.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.LiveListModel;
import app.contract.LiveListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates MyLiveListPresenter objects: model and view go through the constructor, while the error
 * handler, application, image loader and app manager are set afterwards.
 */
public final class MyLiveListPresenterFactory implements Factory<MyLiveListPresenter> {
  /**
   * All six providers are kept as given. None is null-checked here, so a null provider only fails
   * with a NullPointerException when get() calls it.
   */
  private final Provider<LiveListModel> modelProvider;

  private final Provider<LiveListView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyLiveListPresenterFactory(
      Provider<LiveListModel> modelProvider,
      Provider<LiveListView> viewProvider,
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
  public MyLiveListPresenter get() {
    // A new presenter on every call; the fields are set after the constructor has run.
    MyLiveListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Each injector call asks its provider at that moment, so the order of these lines is also the
    // order in which the four providers are queried.
    MyLiveListPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MyLiveListPresenterInjector.injectApplication(instance, applicationProvider.get());
    MyLiveListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyLiveListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MyLiveListPresenterFactory create(
      Provider<LiveListModel> modelProvider,
      Provider<LiveListView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyLiveListPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Skips the four later fields entirely: a presenter made only through this method does not get
   * its error handler, application, image loader or app manager set by this class.
   */
  public static MyLiveListPresenter newInstance(LiveListModel model, LiveListView view) {
    return new MyLiveListPresenter(model, view);
  }
}
