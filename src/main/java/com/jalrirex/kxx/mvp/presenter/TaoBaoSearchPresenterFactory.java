/*
 * Produces a TaoBaoSearchPresenter on each get from a TaobaoClassModel and a TaobaoClassView, then
 * fills four more fields through TaoBaoSearchPresenterMembersInjector. The providers are stored at
 * construction and queried only inside get, once each for every presenter produced.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.TaobaoClassModel;
import app.contract.TaobaoClassView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class TaoBaoSearchPresenterFactory implements Factory<TaoBaoSearchPresenter> {
  private final Provider<TaobaoClassModel> primaryModelProvider;
  private final Provider<TaobaoClassView> secondaryModelProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Supplies the ImageLoader given to injectAppManager, while utilProvider supplies the AppManager
   * given to injectUtil.
   */
  private final Provider<ImageLoader> appManagerProvider;
  private final Provider<AppManager> utilProvider;

  public TaoBaoSearchPresenterFactory(
      Provider<TaobaoClassModel> primaryModelProvider,
      Provider<TaobaoClassView> secondaryModelProvider,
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
  public TaoBaoSearchPresenter get() {
    // Construction precedes injection, so this factory has not yet set the four fields while the
    // TaoBaoSearchPresenter constructor runs.
    TaoBaoSearchPresenter instance = newInstance(primaryModelProvider.get(), secondaryModelProvider.get());
    // When any provider throws, get exits before returning, so the caller never sees a partly
    // wired presenter.
    TaoBaoSearchPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TaoBaoSearchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TaoBaoSearchPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    TaoBaoSearchPresenterMembersInjector.injectUtil(instance, utilProvider.get());
    return instance;
  }

  public static TaoBaoSearchPresenterFactory create(
      Provider<TaobaoClassModel> primaryModelProvider,
      Provider<TaobaoClassView> secondaryModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> utilProvider) {
    // Wraps the given providers in a new factory; nothing is fetched or cached here.
    return new TaoBaoSearchPresenterFactory(primaryModelProvider, secondaryModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, utilProvider);
  }

  /**
   * Bypasses field injection, so a caller using it directly gets a presenter missing the four
   * values that get adds.
   */
  public static TaoBaoSearchPresenter newInstance(TaobaoClassModel primaryModel, TaobaoClassView secondaryModel) {
    return new TaoBaoSearchPresenter(primaryModel, secondaryModel);
  }
}
