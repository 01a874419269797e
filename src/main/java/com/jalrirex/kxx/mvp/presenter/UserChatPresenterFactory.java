/*
 * Turns six providers into UserChatPresenter instances. get builds each presenter from a
 * UserChatModel and a ChatView and then writes four dependencies into its fields. Unlike most
 * neighbouring factories, it takes its view type from com.jalrirex.kxx.module.contract and its
 * model from com.jalrirex.kxx.mvp.model rather than from app.contract. Every get returns a new
 * object, and the factory itself never changes after construction.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jalrirex.kxx.module.contract.ChatView;
import com.jalrirex.kxx.mvp.model.UserChatModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates UserChatPresenter objects: the constructor takes the model and the view; the error
 * handler, application, image loader and app manager are set afterwards.
 */
public final class UserChatPresenterFactory implements Factory<UserChatPresenter> {
  private final Provider<UserChatModel> modelProvider;

  private final Provider<ChatView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public UserChatPresenterFactory(
      Provider<UserChatModel> modelProvider,
      Provider<ChatView> viewProvider,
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
  public UserChatPresenter get() {
    // A new presenter on every call; the fields are set after the constructor has run.
    UserChatPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // These are plain field writes, so the presenter's errorHandler, application, imageLoader and
    // appManager must stay non-private and in this package.
    instance.errorHandler = rxErrorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Wraps the constructor without checks; the providers are first used in get.
   */
  public static UserChatPresenterFactory create(
      Provider<UserChatModel> modelProvider,
      Provider<ChatView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UserChatPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Yields a presenter with only its constructor arguments set.
   */
  public static UserChatPresenter newInstance(UserChatModel model, ChatView view) {
    return new UserChatPresenter(model, view);
  }
}
