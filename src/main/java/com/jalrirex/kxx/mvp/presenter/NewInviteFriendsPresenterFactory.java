/*
 * Supplies NewInviteFriendsPresenter objects to Dagger. get() builds each one from an
 * InvitationImageModel and an InvitationImageView obtained from providers. It then passes an error
 * handler, the Application, an image loader and an AppManager through
 * NewInviteFriendsPresenterInjector into the presenter's fields. The constructor and create() only
 * retain the providers, and newInstance() is the construction step on its own.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.InvitationImageModel;
import app.contract.InvitationImageView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class NewInviteFriendsPresenterFactory implements dagger.internal.Factory<NewInviteFriendsPresenter> {
  /**
   * Holding providers lets every get() call resolve values according to each provider's own
   * binding.
   */
  private final Provider<InvitationImageModel> modelProvider;

  private final Provider<InvitationImageView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewInviteFriendsPresenterFactory(Provider<InvitationImageModel> modelProvider,
      Provider<InvitationImageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NewInviteFriendsPresenter get() {
    // Construction comes first and the four injector calls follow, so the presenter's constructor
    // runs before errorHandler, application, imageLoader and appManager are assigned here.
    NewInviteFriendsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    NewInviteFriendsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NewInviteFriendsPresenterInjector.injectApplication(instance, applicationProvider.get());
    NewInviteFriendsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NewInviteFriendsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // The instance is not kept, so a second get() returns a different presenter.
    return instance;
  }

  public static NewInviteFriendsPresenterFactory create(
      Provider<InvitationImageModel> modelProvider, Provider<InvitationImageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new NewInviteFriendsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter whose four injector-managed fields have not been set by this method.
   */
  public static NewInviteFriendsPresenter newInstance(InvitationImageModel model,
      InvitationImageView view) {
    return new NewInviteFriendsPresenter(model, view);
  }
}
