/*
 * Creates GiveConsumerPresenter objects for Dagger, using the six providers kept since
 * construction. get() builds one from the give-list model and view, then completes it through four
 * GiveConsumerPresenterInjector calls. Injection follows construction because the injector writes
 * into an existing instance. Nothing is cached, so each get() yields a new presenter and calls
 * every provider once.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.GiveListModel;
import app.contract.GiveListView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GiveConsumerPresenterFactory implements Factory<GiveConsumerPresenter> {
  private final Provider<GiveListModel> modelProvider;
  /**
   * Supplies the GiveListView passed as the presenter's second constructor argument.
   */
  private final Provider<GiveListView> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> appDataProvider;
  private final Provider<com.jess.arms.integration.AppManager> navigatorProvider;

  public GiveConsumerPresenterFactory(Provider<GiveListModel> modelProvider, Provider<GiveListView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> appDataProvider, Provider<com.jess.arms.integration.AppManager> navigatorProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appDataProvider = appDataProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static GiveConsumerPresenterFactory create(Provider<GiveListModel> modelProvider, Provider<GiveListView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> appDataProvider, Provider<com.jess.arms.integration.AppManager> navigatorProvider) {
    return new GiveConsumerPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appDataProvider, navigatorProvider);
  }

  /**
   * Builds from already-resolved values and sets none of the four injected fields.
   */
  public static GiveConsumerPresenter createPresenter(GiveListModel model, GiveListView repository) {
    return new GiveConsumerPresenter(model, repository);
  }

  @Override
  public GiveConsumerPresenter get() {
    GiveConsumerPresenter instance = createPresenter(modelProvider.get(), repositoryProvider.get());
    GiveConsumerPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GiveConsumerPresenterInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader and AppManager go through injectService and injectAppManager instead of
    // injectAppData and injectNavigator.
    GiveConsumerPresenterInjector.injectService(instance, appDataProvider.get());
    GiveConsumerPresenterInjector.injectAppManager(instance, navigatorProvider.get());
    // Returned only after all four injections finish; a throwing provider aborts get() and the
    // partial presenter is dropped.
    return instance;
  }
}
