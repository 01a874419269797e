/*
 * Builds AddPhrasePresenter objects for Dagger in two stages. The constructor receives a
 * WalletModel and a FavoriteView, and then get() fills four more fields through
 * AddPhrasePresenterInjector. The six providers are stored once, when the factory is created, and
 * are read on every get() call. As a result, each call builds a new presenter from whatever the
 * providers return at that moment.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import app.contract.FavoriteView;
import app.contract.WalletModel;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class AddPhrasePresenterFactory implements Factory<AddPhrasePresenter> {
  private final Provider<WalletModel> modelProvider;
  
  private final Provider<FavoriteView> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> serviceProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs. The
   * parameter order is model, view, error handler, application, image loader, app manager, and it
   * must match the order that create() passes.
   */
  public AddPhrasePresenterFactory(Provider<WalletModel> paramProvider, Provider<FavoriteView> paramProvider1, Provider<RxErrorHandler> paramProvider2, Provider<Application> paramProvider3, Provider<ImageLoader> paramProvider4, Provider<AppManager> paramProvider5) {
    this.modelProvider = paramProvider;
    this.viewProvider = paramProvider1;
    this.errorHandlerProvider = paramProvider2;
    this.applicationProvider = paramProvider3;
    this.serviceProvider = paramProvider4;
    this.appManagerProvider = paramProvider5;
  }
  
  public static AddPhrasePresenterFactory create(Provider<WalletModel> paramProvider, Provider<FavoriteView> paramProvider1, Provider<RxErrorHandler> paramProvider2, Provider<Application> paramProvider3, Provider<ImageLoader> paramProvider4, Provider<AppManager> paramProvider5) {
    return new AddPhrasePresenterFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5);
  }
  
  /**
   * Runs only the constructor. A presenter made here keeps errorHandler, application, imageLoader
   * and appManager unset until the injector methods are called on it.
   */
  public static AddPhrasePresenter newInstance(WalletModel paramWalletModel, FavoriteView paramFavoriteView) {
    return new AddPhrasePresenter(paramWalletModel, paramFavoriteView);
  }
  
  @Override
  public AddPhrasePresenter get() {
    // Construction must come first because the injected fields can only be assigned on an existing
    // object. For the same reason, the presenter's constructor cannot see any of these four
    // values.
    AddPhrasePresenter addPhrasePresenter = newInstance(this.modelProvider.get(), this.viewProvider.get());
    AddPhrasePresenterInjector.injectErrorHandler(addPhrasePresenter, this.errorHandlerProvider.get());
    AddPhrasePresenterInjector.injectApplication(addPhrasePresenter, this.applicationProvider.get());
    AddPhrasePresenterInjector.injectService(addPhrasePresenter, this.serviceProvider.get());
    AddPhrasePresenterInjector.injectAppManager(addPhrasePresenter, this.appManagerProvider.get());
    return addPhrasePresenter;
  }
}
