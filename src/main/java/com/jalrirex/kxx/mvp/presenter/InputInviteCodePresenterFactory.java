/*
 * Produces InputInviteCodePresenter objects for Dagger from six stored providers. get() passes a
 * PostModel and a PostView to the constructor through newInstance. Afterwards it assigns the error
 * handler, Application, ImageLoader and AppManager through InputInviteCodePresenterInjector.
 * Because nothing is cached, each get() asks every provider once and yields a new presenter;
 * whether the dependencies are shared objects depends on the providers themselves.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PostModel;
import app.contract.PostView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class InputInviteCodePresenterFactory implements Factory<InputInviteCodePresenter> {
  private final Provider<PostModel> modelProvider;

  private final Provider<PostView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader. The AppManager comes from cacheManagerProvider, and get() hands each
   * one to the setter of the same type.
   */
  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> cacheManagerProvider;

  public InputInviteCodePresenterFactory(
      Provider<PostModel> modelProvider, Provider<PostView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider, Provider<AppManager> cacheManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static InputInviteCodePresenterFactory create(
          Provider<PostModel> modelProvider, Provider<PostView> viewProvider,
          Provider<RxErrorHandler> errorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> appManagerProvider,
          Provider<AppManager> cacheManagerProvider) {
    return new InputInviteCodePresenterFactory(
            modelProvider,
            viewProvider,
            errorHandlerProvider,
            applicationProvider,
            appManagerProvider,
            cacheManagerProvider);
  }

  /**
   * Uses the model and view alone. The four framework fields remain unset unless the
   * InputInviteCodePresenterInjector setters are called afterward, as get() does.
   */
  public static InputInviteCodePresenter newInstance(PostModel model, PostView view) {
    return new InputInviteCodePresenter(model, view);
  }

  @Override
  public InputInviteCodePresenter get() {
    // The constructor executes before the four setters below, so it cannot see values from this
    // factory in those fields.
    InputInviteCodePresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    InputInviteCodePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InputInviteCodePresenterInjector.injectApplication(instance, applicationProvider.get());
    InputInviteCodePresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    InputInviteCodePresenterInjector.injectAppManager(instance, cacheManagerProvider.get());
    return instance;
  }
}
