/*
 * Builds CommentActivityPresenter objects for Dagger from six providers kept since construction.
 * get() takes a PersonaModel and a PersonaView from their providers and passes them to the
 * constructor through newInstance. It then writes the error handler, Application, ImageLoader and
 * AppManager into the new presenter through CommentActivityPresenterInjector. Nothing is cached,
 * so each get() queries all six providers once and returns a new presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PersonaModel;
import app.contract.PersonaView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class CommentActivityPresenterFactory implements Factory<CommentActivityPresenter> {
  private final Provider<PersonaModel> modelProvider;

  private final Provider<PersonaView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * This provider supplies the ImageLoader, and cacheManagerProvider below supplies the
   * AppManager. get() pairs each one with the matching inject call.
   */
  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> cacheManagerProvider;

  public CommentActivityPresenterFactory(
      Provider<PersonaModel> modelProvider, Provider<PersonaView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider, Provider<AppManager> cacheManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static CommentActivityPresenterFactory create(
          Provider<PersonaModel> modelProvider, Provider<PersonaView> viewProvider,
          Provider<RxErrorHandler> errorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> appManagerProvider,
          Provider<AppManager> cacheManagerProvider) {
    return new CommentActivityPresenterFactory(
            modelProvider,
            viewProvider,
            errorHandlerProvider,
            applicationProvider,
            appManagerProvider,
            cacheManagerProvider);
  }

  /**
   * Builds the presenter from the model and view only. The four injected fields stay unset unless
   * the caller runs the CommentActivityPresenterInjector setters, as get() does.
   */
  public static CommentActivityPresenter newInstance(
          PersonaModel model, PersonaView view) {
    return new CommentActivityPresenter(model, view);
  }

  @Override
  public CommentActivityPresenter get() {
    // The constructor runs before any field injection, so this factory has not yet set the error
    // handler, Application, ImageLoader or AppManager while it executes.
    CommentActivityPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    CommentActivityPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CommentActivityPresenterInjector.injectApplication(instance, applicationProvider.get());
    CommentActivityPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    CommentActivityPresenterInjector.injectAppManager(instance, cacheManagerProvider.get());
    return instance;
  }
}
