/*
 * Builds MyTeamPresenter objects for Dagger from six stored providers. get() constructs the
 * presenter with an InviteFriendModel2 and an InviteFriendView via newInstance. It then fills in
 * the error handler, Application, ImageLoader and AppManager using MyTeamPresenterInjector.
 * Nothing is cached, so each get() calls all six providers once and returns a new presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.InviteFriendModel2;
import app.contract.InviteFriendView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class MyTeamPresenterFactory implements Factory<MyTeamPresenter> {
  private final Provider<InviteFriendModel2> modelProvider;

  private final Provider<InviteFriendView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * This provider yields the ImageLoader and cacheManagerProvider yields the AppManager. get()
   * passes each to the setter for its type.
   */
  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> cacheManagerProvider;

  public MyTeamPresenterFactory(
      Provider<InviteFriendModel2> modelProvider, Provider<InviteFriendView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider, Provider<AppManager> cacheManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static MyTeamPresenterFactory create(
          Provider<InviteFriendModel2> modelProvider, Provider<InviteFriendView> viewProvider,
          Provider<RxErrorHandler> errorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> appManagerProvider,
          Provider<AppManager> cacheManagerProvider) {
    return new MyTeamPresenterFactory(
            modelProvider,
            viewProvider,
            errorHandlerProvider,
            applicationProvider,
            appManagerProvider,
            cacheManagerProvider);
  }

  /**
   * Only the model and view are supplied here. The four framework fields stay unset until the
   * MyTeamPresenterInjector setters run, as they do in get().
   */
  public static MyTeamPresenter newInstance(InviteFriendModel2 model, InviteFriendView view) {
    return new MyTeamPresenter(model, view);
  }

  @Override
  public MyTeamPresenter get() {
    // The presenter is constructed before injection, so the four injected fields are not yet set
    // by this factory while its constructor runs.
    MyTeamPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    MyTeamPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyTeamPresenterInjector.injectApplication(instance, applicationProvider.get());
    MyTeamPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    MyTeamPresenterInjector.injectAppManager(instance, cacheManagerProvider.get());
    return instance;
  }
}
