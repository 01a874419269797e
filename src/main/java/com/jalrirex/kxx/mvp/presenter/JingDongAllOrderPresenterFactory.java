/*
 * Makes JingDongAllOrderPresenter instances. The presenter is constructed from a
 * JingDongAllOrderContract and a JingDongAllOrderView taken from the first two providers. The
 * error handler, application, image loader and app manager are then pulled and written in through
 * JingDongAllOrderPresenterInjector. Storing the providers resolves nothing; resolution happens on
 * each get().
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import contract.JingDongAllOrderView;
import app.contract.JingDongAllOrderContract;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class JingDongAllOrderPresenterFactory implements Factory<JingDongAllOrderPresenter> {
  /**
   * Yields the JingDongAllOrderContract passed first to the presenter's constructor.
   */
  private final Provider<JingDongAllOrderContract> modelProvider;

  /**
   * Yields the view passed second; its type comes from the contract package rather than
   * app.contract.
   */
  private final Provider<JingDongAllOrderView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public JingDongAllOrderPresenterFactory(
      Provider<JingDongAllOrderContract> modelProvider,
      Provider<JingDongAllOrderView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static JingDongAllOrderPresenterFactory create(
      Provider<JingDongAllOrderContract> modelProvider,
      Provider<JingDongAllOrderView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static equivalent of the constructor; the providers are kept unresolved.
    return new JingDongAllOrderPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static JingDongAllOrderPresenter newInstance(JingDongAllOrderContract model, JingDongAllOrderView view) {
    // Constructs without member injection, so the returned presenter lacks the four injected
    // values.
    return new JingDongAllOrderPresenter(model, view);
  }

  @Override
  public JingDongAllOrderPresenter get() {
    // A new presenter on each call; the factory does not cache.
    JingDongAllOrderPresenter presenter = newInstance(modelProvider.get(), secondModelProvider.get());
    // Setting these after construction means the constructor never sees them; each provider is
    // queried exactly once per get().
    JingDongAllOrderPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    JingDongAllOrderPresenterInjector.injectApplication(presenter, applicationProvider.get());
    JingDongAllOrderPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    JingDongAllOrderPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }
}
