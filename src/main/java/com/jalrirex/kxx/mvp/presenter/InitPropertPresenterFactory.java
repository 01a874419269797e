/*
 * Builds InitPropertPresenter objects from a UserInfoModel2 and a UserInfoView2, then assigns four
 * presenter fields directly from their providers. The six providers are stored when the factory is
 * made and read only in get, each once per call, model first and view second. create gives the
 * same kind of factory through a static call. newInstance returns a presenter built from a given
 * model and view, with no provider consulted.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.UserInfoModel2;
import app.contract.UserInfoView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates InitPropertPresenter objects: model and view go through the constructor, while the error
 * handler, application, image loader and app manager are set afterwards.
 */
public final class InitPropertPresenterFactory implements Factory<InitPropertPresenter> {
  /**
   * Supplies the first constructor argument. The model and view types must match
   * InitPropertPresenter's constructor, so changing one means editing this field, the constructor,
   * create and newInstance together.
   */
  private final Provider<UserInfoModel2> modelProvider;

  private final Provider<UserInfoView2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InitPropertPresenterFactory(
      Provider<UserInfoModel2> modelProvider,
      Provider<UserInfoView2> viewProvider,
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
  public InitPropertPresenter get() {
    // A new presenter on every call; the fields are set after the constructor has run.
    InitPropertPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Direct writes, so errorHandler, application, imageLoader and appManager must stay visible
    // within this package. A provider that throws ends get before the remaining fields are
    // written, and no presenter is returned.
    instance.errorHandler = rxErrorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Static counterpart of the constructor; it calls none of the providers.
   */
  public static InitPropertPresenterFactory create(
      Provider<UserInfoModel2> modelProvider,
      Provider<UserInfoView2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InitPropertPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * No provider is read, so the four fields get would assign are left at their initial values.
   */
  public static InitPropertPresenter newInstance(UserInfoModel2 model, UserInfoView2 view) {
    return new InitPropertPresenter(model, view);
  }
}
