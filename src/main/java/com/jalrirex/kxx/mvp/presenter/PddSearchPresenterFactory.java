/*
 * Produces PddSearchPresenter objects for Dagger from a PddClassModel and a PddClassView. Each
 * get() constructs the presenter, then supplies the error handler, Application, ImageLoader and
 * AppManager through PddSearchPresenterMembersInjector, one provider call each. Construction
 * always precedes injection, so the presenter's constructor runs before those four are set.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PddClassModel;
import app.contract.PddClassView;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class PddSearchPresenterFactory implements Factory<PddSearchPresenter> {
  private final Provider<PddClassModel> modelProvider;

  private final Provider<PddClassView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Despite the name, this holds the ImageLoader provider used by injectImageLoader.
   */
  private final Provider<ImageLoader> rxManagerProvider;

  /**
   * Holds the AppManager provider used by injectAppManager.
   */
  private final Provider<AppManager> cacheManagerProvider;

  public PddSearchPresenterFactory(
      Provider<PddClassModel> modelProvider,
      Provider<PddClassView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> rxManagerProvider,
      Provider<AppManager> cacheManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.rxManagerProvider = rxManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  /**
   * Same as the constructor; it simply keeps the providers for get().
   */
  public static PddSearchPresenterFactory create(
      Provider<PddClassModel> modelProvider,
      Provider<PddClassView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> rxManagerProvider,
      Provider<AppManager> cacheManagerProvider) {
    return new PddSearchPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        rxManagerProvider,
        cacheManagerProvider);
  }

  /**
   * Builds from the model and view alone, leaving the four member dependencies for get() to
   * inject.
   */
  public static PddSearchPresenter newInstance(
      PddClassModel model, PddClassView view) {
    return new PddSearchPresenter(model, view);
  }

  @Override
  public PddSearchPresenter get() {
    // Every call yields a new presenter, and the model and view providers are queried again each
    // time.
    PddSearchPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    PddSearchPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PddSearchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PddSearchPresenterMembersInjector.injectImageLoader(instance, rxManagerProvider.get());
    PddSearchPresenterMembersInjector.injectAppManager(instance, cacheManagerProvider.get());
    return instance;
  }
}
