package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.InvitationImageModel;
import app.contract.InvitationImageView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import n5.a_2;
import w3.e_2;

/**
 * Creates NewInviteFriendsPresenter with an InvitationImageModel and an InvitationImageView as
 * constructor arguments, followed by four field writes.
 */
public final class NewInviteFriendsPresenterFactory implements l5.b_2<NewInviteFriendsPresenter> {
  private final a_2<InvitationImageModel> modelProvider;

  private final a_2<InvitationImageView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<t3.b_2> imageLoaderProvider;

  private final a_2<e_2> appManagerProvider;

  public NewInviteFriendsPresenterFactory(a_2<InvitationImageModel> modelProvider,
      a_2<InvitationImageView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<t3.b_2> imageLoaderProvider,
      a_2<e_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NewInviteFriendsPresenter get() {
    // A fresh instance per get(). The constructor has model and view, but none of the values
    // written below.
    NewInviteFriendsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Each provider's get() is called once, in this order. If any of them throws, the partly
    // filled presenter is not returned.
    NewInviteFriendsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NewInviteFriendsPresenterInjector.injectApplication(instance, applicationProvider.get());
    NewInviteFriendsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NewInviteFriendsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static NewInviteFriendsPresenterFactory create(
      a_2<InvitationImageModel> modelProvider, a_2<InvitationImageView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<t3.b_2> imageLoaderProvider, a_2<e_2> appManagerProvider) {
    // The arguments are passed in the same order as the constructor declares them.
    return new NewInviteFriendsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * This only constructs. The error handler, application, image loader and app manager are not set
   * on the result here.
   */
  public static NewInviteFriendsPresenter newInstance(InvitationImageModel model,
      InvitationImageView view) {
    return new NewInviteFriendsPresenter(model, view);
  }
}
