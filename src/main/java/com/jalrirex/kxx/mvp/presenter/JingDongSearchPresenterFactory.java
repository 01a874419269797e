/*
 * Creates JingDongSearchPresenter instances for Dagger from six providers captured when the
 * factory is built. get() feeds a JDClassModel and a JDClassView into the constructor via
 * newInstance. It then sets the error handler, Application, ImageLoader and AppManager through
 * JingDongSearchPresenterInjector. No instance is retained, so each get() call reads every
 * provider once and returns a presenter distinct from earlier ones.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.JDClassModel;
import app.contract.JDClassView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class JingDongSearchPresenterFactory implements Factory<JingDongSearchPresenter> {
  private final Provider<JDClassModel> modelProvider;

  private final Provider<JDClassView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Provides the ImageLoader, while cacheManagerProvider provides the AppManager. get() matches
   * each to its same-typed inject method.
   */
  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> cacheManagerProvider;

  public JingDongSearchPresenterFactory(
      Provider<JDClassModel> modelProvider, Provider<JDClassView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider, Provider<AppManager> cacheManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static JingDongSearchPresenterFactory create(
          Provider<JDClassModel> modelProvider, Provider<JDClassView> viewProvider,
          Provider<RxErrorHandler> errorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> appManagerProvider,
          Provider<AppManager> cacheManagerProvider) {
    return new JingDongSearchPresenterFactory(
            modelProvider,
            viewProvider,
            errorHandlerProvider,
            applicationProvider,
            appManagerProvider,
            cacheManagerProvider);
  }

  /**
   * Constructs from model and view only. A caller using this directly must run the
   * JingDongSearchPresenterInjector setters to fill the other four fields.
   */
  public static JingDongSearchPresenter newInstance(
          JDClassModel model, JDClassView view) {
    return new JingDongSearchPresenter(model, view);
  }

  @Override
  public JingDongSearchPresenter get() {
    // The constructor runs first and the injections follow, so the JingDongSearchPresenter
    // constructor sees none of the four injected values from this factory.
    JingDongSearchPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    JingDongSearchPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    JingDongSearchPresenterInjector.injectApplication(instance, applicationProvider.get());
    JingDongSearchPresenterInjector.injectImageLoader(instance, appManagerProvider.get());
    JingDongSearchPresenterInjector.injectAppManager(instance, cacheManagerProvider.get());
    return instance;
  }
}
