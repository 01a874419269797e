/*
 * Produces a LogisticsPresenter on each get. The LogisticsModel2 and LogisticsView values reach
 * the constructor via newInstance, and four provider values are then written through
 * LogisticsPresenterMembersInjector. The model value must be a
 * com.jalrirex.kxx.mvp.model.LogisticsModel, because newInstance casts it before constructing.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.LogisticsModel2;
import app.contract.LogisticsView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class LogisticsPresenterFactory implements Factory<LogisticsPresenter> {
  private final Provider<LogisticsModel2> primaryModelProvider;
  private final Provider<LogisticsView> secondaryModelProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Supplies the ImageLoader passed to injectAppManager, while utilProvider supplies the
   * AppManager passed to injectUtil.
   */
  private final Provider<ImageLoader> appManagerProvider;
  private final Provider<AppManager> utilProvider;

  public LogisticsPresenterFactory(
      Provider<LogisticsModel2> primaryModelProvider,
      Provider<LogisticsView> secondaryModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> utilProvider) {
    this.primaryModelProvider = primaryModelProvider;
    this.secondaryModelProvider = secondaryModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public LogisticsPresenter get() {
    // The constructor runs before any setter, so the four injected fields are not yet set by this
    // factory at that point.
    LogisticsPresenter instance = newInstance(primaryModelProvider.get(), secondaryModelProvider.get());
    // A provider that throws here stops get after construction, so the caller never receives the
    // half-wired presenter.
    LogisticsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LogisticsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LogisticsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    LogisticsPresenterMembersInjector.injectUtil(instance, utilProvider.get());
    return instance;
  }

  public static LogisticsPresenterFactory create(
      Provider<LogisticsModel2> primaryModelProvider,
      Provider<LogisticsView> secondaryModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> utilProvider) {
    // Wraps the providers in a fresh factory without querying or caching any of them.
    return new LogisticsPresenterFactory(primaryModelProvider, secondaryModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, utilProvider);
  }

  public static LogisticsPresenter newInstance(LogisticsModel2 primaryModel, LogisticsView secondaryModel) {
    // The cast narrows a LogisticsModel2 to LogisticsModel. A model provider returning any other
    // LogisticsModel2 implementation makes this throw ClassCastException, while null passes the
    // cast unchanged.
    return new LogisticsPresenter((com.jalrirex.kxx.mvp.model.LogisticsModel) primaryModel, secondaryModel);
  }
}
