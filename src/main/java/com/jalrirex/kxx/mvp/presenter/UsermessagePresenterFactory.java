/*
 * Supplies UsermessagePresenter instances to Dagger. get() resolves a UserMessageModel and a
 * UsermessageView, builds the presenter from them through newInstance, and then has
 * UsermessagePresenterInjector set the error handler, application, image loader and app manager as
 * fields. The six providers are stored once and queried on each get(), so every call returns a
 * new, fully wired presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.UserMessageModel;
import app.contract.UsermessageView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * Acts as the Dagger Factory, and so the Provider, for UsermessagePresenter.
 */
public final class UsermessagePresenterFactory implements Factory<UsermessagePresenter> {
  /**
   * Only this provider and the view provider feed the constructor.
   */
  private final Provider<UserMessageModel> modelProvider;
  
  private final Provider<UsermessageView> viewProvider;
  
  /**
   * Read exclusively for field injection after construction.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Stores the providers for later use without resolving any of them.
   */
  public UsermessagePresenterFactory(Provider<UserMessageModel> modelProvider, Provider<UsermessageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Static pass-through to the constructor that performs no validation.
   */
  public static UsermessagePresenterFactory create(Provider<UserMessageModel> modelProvider, Provider<UsermessageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new UsermessagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * The result carries just its model and view; field dependencies come from the injector.
   */
  public static UsermessagePresenter newInstance(UserMessageModel model, UsermessageView view) {
    return new UsermessagePresenter(model, view);
  }
  
  @Override
  public UsermessagePresenter get() {
    // Fresh provider lookups on every call mean no presenter is reused by this factory.
    UsermessagePresenter usermessagePresenter = newInstance(this.modelProvider.get(), this.viewProvider.get());
    // These setters require the instance created above; each writes its own field, and all four
    // run before the presenter is handed back.
    UsermessagePresenterInjector.injectErrorHandler(usermessagePresenter, this.errorHandlerProvider.get());
    UsermessagePresenterInjector.injectApplication(usermessagePresenter, this.applicationProvider.get());
    UsermessagePresenterInjector.injectImageLoader(usermessagePresenter, this.imageLoaderProvider.get());
    UsermessagePresenterInjector.injectAppManager(usermessagePresenter, this.appManagerProvider.get());
    return usermessagePresenter;
  }
}
