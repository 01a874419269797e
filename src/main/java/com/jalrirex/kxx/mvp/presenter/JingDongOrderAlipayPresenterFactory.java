/*
 * Creates JingDongOrderAlipayPresenter objects for Dagger. Each get() asks for a
 * JingDongOrderModel2 and a JingDongOrderView and narrows the model to JingDongOrderAlipayModel
 * before calling the constructor. It then passes the error handler, Application, ImageLoader and
 * AppManager to JingDongOrderAlipayPresenterMembersInjector. The model provider therefore has to
 * yield that concrete class, even though its declared type is the broader JingDongOrderModel2.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.JingDongOrderModel2;
import app.contract.JingDongOrderView;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class JingDongOrderAlipayPresenterFactory implements Factory<JingDongOrderAlipayPresenter> {
  private final Provider<JingDongOrderModel2> modelProvider;

  private final Provider<JingDongOrderView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Provides the ImageLoader for injectImageLoader, whatever the field name suggests.
   */
  private final Provider<ImageLoader> rxManagerProvider;

  /**
   * Provides the AppManager for injectAppManager.
   */
  private final Provider<AppManager> cacheManagerProvider;

  public JingDongOrderAlipayPresenterFactory(
      Provider<JingDongOrderModel2> modelProvider,
      Provider<JingDongOrderView> viewProvider,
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
   * Stores the providers without calling them; creation happens only in get().
   */
  public static JingDongOrderAlipayPresenterFactory create(
      Provider<JingDongOrderModel2> modelProvider,
      Provider<JingDongOrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> rxManagerProvider,
      Provider<AppManager> cacheManagerProvider) {
    return new JingDongOrderAlipayPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        rxManagerProvider,
        cacheManagerProvider);
  }

  /**
   * The model parameter is declared as JingDongOrderModel2, but the constructor needs
   * JingDongOrderAlipayModel. Passing any other implementation makes the cast throw
   * ClassCastException before a presenter exists.
   */
  public static JingDongOrderAlipayPresenter newInstance(
      JingDongOrderModel2 model, JingDongOrderView view) {
    return new JingDongOrderAlipayPresenter((com.jalrirex.kxx.mvp.model.JingDongOrderAlipayModel) model, view);
  }

  @Override
  public JingDongOrderAlipayPresenter get() {
    // A new presenter is built on each call, and the cast inside newInstance is checked every
    // time.
    JingDongOrderAlipayPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Injection happens only after construction succeeds, so a failed cast leaves no half-injected
    // presenter behind.
    JingDongOrderAlipayPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    JingDongOrderAlipayPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    JingDongOrderAlipayPresenterMembersInjector.injectImageLoader(instance, rxManagerProvider.get());
    JingDongOrderAlipayPresenterMembersInjector.injectAppManager(instance, cacheManagerProvider.get());
    return instance;
  }
}
