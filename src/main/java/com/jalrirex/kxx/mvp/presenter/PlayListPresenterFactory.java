/*
 * Supplies PlayListPresenter instances to Dagger from six providers kept since construction. get()
 * constructs the presenter with a LiveFeedModel and a LiveItemView via newInstance. It then
 * injects the error handler, Application, ImageLoader and AppManager through
 * PlayListPresenterInjector. No instance is stored, so each get() queries all providers once and
 * produces a new presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.LiveFeedModel;
import app.contract.LiveItemView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class PlayListPresenterFactory implements Factory<PlayListPresenter> {
  private final Provider<LiveFeedModel> modelProvider;

  private final Provider<LiveItemView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader, and cacheManagerProvider supplies the AppManager. get() hands each
   * to the matching injector method.
   */
  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> cacheManagerProvider;

  public PlayListPresenterFactory(
      Provider<LiveFeedModel> modelProvider, Provider<LiveItemView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider, Provider<AppManager> cacheManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static PlayListPresenterFactory create(
          Provider<LiveFeedModel> modelProvider, Provider<LiveItemView> viewProvider,
          Provider<RxErrorHandler> errorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> appManagerProvider,
          Provider<AppManager> cacheManagerProvider) {
    return new PlayListPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        cacheManagerProvider);
  }

  /**
   * Builds from model and view only. The other four fields require the PlayListPresenterInjector
   * setters, which get() applies right after.
   */
  public static PlayListPresenter newInstance(LiveFeedModel model, LiveItemView view) {
    return new PlayListPresenter(model, view);
  }

  @Override
  public PlayListPresenter get() {
    // Because construction precedes injection, the PlayListPresenter constructor sees none of the
    // four values this factory injects.
    PlayListPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    PlayListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PlayListPresenterInjector.injectApplication(instance, applicationProvider.get());
    PlayListPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    PlayListPresenterInjector.injectAppManager(instance, cacheManagerProvider.get());
    return instance;
  }
}
