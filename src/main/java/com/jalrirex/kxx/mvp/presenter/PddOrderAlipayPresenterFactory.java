/*
 * Produces a PddOrderAlipayPresenter per get call. PddOrderModel2 and PddOrderView3 feed the
 * constructor through newInstance, and four more provider values are written through
 * PddOrderAlipayPresenterMembersInjector. Building the factory or calling create stores providers
 * only, and nothing is fetched until get.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PddOrderModel2;
import app.contract.PddOrderView3;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class PddOrderAlipayPresenterFactory implements Factory<PddOrderAlipayPresenter> {
  private final Provider<PddOrderModel2> primaryModelProvider;
  private final Provider<PddOrderView3> secondaryModelProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Supplies the ImageLoader routed to injectAppManager, while utilProvider supplies the
   * AppManager routed to injectUtil.
   */
  private final Provider<ImageLoader> appManagerProvider;
  private final Provider<AppManager> utilProvider;

  public PddOrderAlipayPresenterFactory(
      Provider<PddOrderModel2> primaryModelProvider,
      Provider<PddOrderView3> secondaryModelProvider,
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
  public PddOrderAlipayPresenter get() {
    // Because the presenter is constructed before the setters run, this factory has not yet filled
    // the four injected fields during its constructor.
    PddOrderAlipayPresenter instance = newInstance(primaryModelProvider.get(), secondaryModelProvider.get());
    // If any provider throws during these calls, get stops early and the partly wired presenter is
    // never returned.
    PddOrderAlipayPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PddOrderAlipayPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PddOrderAlipayPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    PddOrderAlipayPresenterMembersInjector.injectUtil(instance, utilProvider.get());
    return instance;
  }

  public static PddOrderAlipayPresenterFactory create(
      Provider<PddOrderModel2> primaryModelProvider,
      Provider<PddOrderView3> secondaryModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> utilProvider) {
    // Returns a new factory around the supplied providers each time, with no caching.
    return new PddOrderAlipayPresenterFactory(primaryModelProvider, secondaryModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, utilProvider);
  }

  /**
   * Skips field injection, so a direct caller gets a presenter without the error handler,
   * application, image loader and app manager that get supplies.
   */
  public static PddOrderAlipayPresenter newInstance(PddOrderModel2 primaryModel, PddOrderView3 secondaryModel) {
    return new PddOrderAlipayPresenter(primaryModel, secondaryModel);
  }
}
