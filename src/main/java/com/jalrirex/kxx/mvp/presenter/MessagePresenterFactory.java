/*
 * Dagger factory that assembles MessagePresenter objects. It passes a MessageListModel and a
 * MessageListView to the constructor, then sets four further fields through
 * MessagePresenterInjector. The providers are captured once, and every get() call reads all of
 * them again to build a separate presenter. The factory itself keeps no presenter between calls.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import app.contract.MessageListModel;
import app.contract.MessageListView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class MessagePresenterFactory implements Factory<MessagePresenter> {
  private final Provider<MessageListModel> modelProvider;
  
  private final Provider<MessageListView> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> serviceProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Only assigns the fields. The providers are not invoked, so a provider failure shows up on the
   * first get() call rather than when the factory is created.
   */
  public MessagePresenterFactory(Provider<MessageListModel> paramProvider, Provider<MessageListView> paramProvider1, Provider<RxErrorHandler> paramProvider2, Provider<Application> paramProvider3, Provider<ImageLoader> paramProvider4, Provider<AppManager> paramProvider5) {
    this.modelProvider = paramProvider;
    this.viewProvider = paramProvider1;
    this.errorHandlerProvider = paramProvider2;
    this.applicationProvider = paramProvider3;
    this.serviceProvider = paramProvider4;
    this.appManagerProvider = paramProvider5;
  }
  
  public static MessagePresenterFactory create(Provider<MessageListModel> paramProvider, Provider<MessageListView> paramProvider1, Provider<RxErrorHandler> paramProvider2, Provider<Application> paramProvider3, Provider<ImageLoader> paramProvider4, Provider<AppManager> paramProvider5) {
    return new MessagePresenterFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5);
  }
  
  /**
   * Constructor-only path for callers that already hold a model and a view. The four injected
   * fields stay unset unless the MessagePresenterInjector setters are called afterwards.
   */
  public static MessagePresenter newInstance(MessageListModel paramMessageListModel, MessageListView paramMessageListView) {
    return new MessagePresenter(paramMessageListModel, paramMessageListView);
  }
  
  @Override
  public MessagePresenter get() {
    MessagePresenter messagePresenter = newInstance(this.modelProvider.get(), this.viewProvider.get());
    // These injector calls run after the constructor has returned, so they assign fields on an
    // object that is already built. The constructor cannot rely on any of these four values.
    MessagePresenterInjector.injectErrorHandler(messagePresenter, this.errorHandlerProvider.get());
    MessagePresenterInjector.injectApplication(messagePresenter, this.applicationProvider.get());
    MessagePresenterInjector.injectService(messagePresenter, this.serviceProvider.get());
    MessagePresenterInjector.injectAppManager(messagePresenter, this.appManagerProvider.get());
    return messagePresenter;
  }
}
