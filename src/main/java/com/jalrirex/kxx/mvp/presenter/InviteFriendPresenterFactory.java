/*
 * Builds InviteFriendPresenter objects from an InviteFriendContract model and an InviteFriendView,
 * then passes four more provided values to the static set methods of
 * InviteFriendPresenterInjector. The providers are fixed when the factory is made and read only in
 * get, each once per call, model first and view second. create gives an identical factory through
 * a static call. newInstance builds a bare presenter from a model and view already in hand,
 * bypassing providers and the injector.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.InviteFriendContract;
import app.contract.InviteFriendView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates InviteFriendPresenter objects: model and view go through the constructor, while the error
 * handler, application, image loader and app manager are set afterwards.
 */
public final class InviteFriendPresenterFactory implements Factory<InviteFriendPresenter> {
  /**
   * The model provider's type is InviteFriendContract, which must match InviteFriendPresenter's
   * first constructor parameter. Changing it means updating this field, the constructor, create
   * and newInstance.
   */
  private final Provider<InviteFriendContract> modelProvider;

  private final Provider<InviteFriendView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InviteFriendPresenterFactory(
      Provider<InviteFriendContract> modelProvider,
      Provider<InviteFriendView> viewProvider,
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
  public InviteFriendPresenter get() {
    // A new presenter on every call; the fields are set after the constructor has run.
    InviteFriendPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The four setter calls run in this order, each with a value fetched from its provider just
    // before it. If a provider throws, the remaining setters are skipped and get returns nothing.
    InviteFriendPresenterInjector.setErrorHandler(instance, rxErrorHandlerProvider.get());
    InviteFriendPresenterInjector.setApplication(instance, applicationProvider.get());
    InviteFriendPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    InviteFriendPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static route to a factory holding the same six providers; the providers are not called until
   * get.
   */
  public static InviteFriendPresenterFactory create(
      Provider<InviteFriendContract> modelProvider,
      Provider<InviteFriendView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InviteFriendPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * The presenter returned here carries only its model and view. None of the four injector setters
   * is called.
   */
  public static InviteFriendPresenter newInstance(InviteFriendContract model, InviteFriendView view) {
    return new InviteFriendPresenter(model, view);
  }
}
