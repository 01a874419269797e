/*
 * Creates a BankListPresenter on each get from BankListModel2 and BankListView, then passes four
 * more provider values to BankListPresenterInjector setters. The constructor and create only keep
 * the providers; values are fetched inside get, one call per provider for each presenter built.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.BankListModel2;
import app.contract.BankListView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class BankListPresenterFactory implements Factory<BankListPresenter> {
  private final Provider<BankListModel2> primaryModelProvider;
  private final Provider<BankListView> secondaryModelProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Supplies the ImageLoader, which get routes to injectImageLoader, while utilProvider supplies
   * the AppManager routed to injectAppManager.
   */
  private final Provider<ImageLoader> appManagerProvider;
  private final Provider<AppManager> utilProvider;

  public BankListPresenterFactory(
      Provider<BankListModel2> primaryModelProvider,
      Provider<BankListView> secondaryModelProvider,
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
  public BankListPresenter get() {
    // Construction comes before the setters, so this factory has not yet supplied the four
    // injected values while the BankListPresenter constructor runs.
    BankListPresenter instance = newInstance(primaryModelProvider.get(), secondaryModelProvider.get());
    // The setters run in the order the providers are declared. A throwing provider ends get before
    // the return, so no partly wired presenter escapes.
    BankListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BankListPresenterInjector.injectApplication(instance, applicationProvider.get());
    BankListPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    BankListPresenterInjector.injectAppManager(instance, utilProvider.get());
    return instance;
  }

  public static BankListPresenterFactory create(
      Provider<BankListModel2> primaryModelProvider,
      Provider<BankListView> secondaryModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> utilProvider) {
    // Static entry that just builds a new factory around the given providers, with no caching or
    // early fetching.
    return new BankListPresenterFactory(primaryModelProvider, secondaryModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, utilProvider);
  }

  /**
   * Skips field injection, so a direct caller receives a presenter without the four values that
   * get adds.
   */
  public static BankListPresenter newInstance(BankListModel2 primaryModel, BankListView secondaryModel) {
    return new BankListPresenter(primaryModel, secondaryModel);
  }
}
