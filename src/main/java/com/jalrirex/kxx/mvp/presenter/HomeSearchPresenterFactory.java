/*
 * Produces HomeSearchPresenter objects from six providers kept in final fields. get() builds the
 * presenter from a HotKeywordModel and a SearchHistoryView through newInstance. It then passes an
 * RxErrorHandler, Application, ImageLoader and AppManager one by one to
 * HomeSearchPresenterInjector set methods. Nothing is fetched at construction or in create(); each
 * get() call fetches every dependency afresh.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.HotKeywordModel;
import app.contract.SearchHistoryView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class HomeSearchPresenterFactory implements Factory<HomeSearchPresenter> {
  /**
   * The model and view providers are consumed by the constructor; the other four serve the later
   * setter calls.
   */
  private final Provider<HotKeywordModel> modelProvider;

  private final Provider<SearchHistoryView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomeSearchPresenterFactory(
      Provider<HotKeywordModel> modelProvider,
      Provider<SearchHistoryView> viewProvider,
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
  public HomeSearchPresenter get() {
    // Construction happens before the four setters run, so these dependencies are unavailable
    // inside the presenter's constructor.
    HomeSearchPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Setter order is error handler, Application, image loader, then AppManager; provider results
    // pass through unchecked, including null.
    HomeSearchPresenterInjector.setErrorHandler(instance, rxErrorHandlerProvider.get());
    HomeSearchPresenterInjector.setApplication(instance, applicationProvider.get());
    HomeSearchPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    HomeSearchPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static HomeSearchPresenterFactory create(
      Provider<HotKeywordModel> modelProvider,
      Provider<SearchHistoryView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomeSearchPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds a presenter with only model and view set; callers going this way must supply the other
   * four dependencies themselves.
   */
  public static HomeSearchPresenter newInstance(HotKeywordModel model, SearchHistoryView view) {
    return new HomeSearchPresenter(model, view);
  }
}
