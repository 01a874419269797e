/*
 * Yields new presenters for the class named in get() from six providers. get() fetches the model
 * and view, builds the presenter with them through newInstance, then fetches the error handler,
 * Application, image loader and AppManager and passes each to the presenter's injector through a
 * set method. Construction and create() only store providers, so failures from a provider surface
 * on get(), not earlier.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.JdOrderRecordModel;
import app.contract.JingDongOrderView2;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class JingDongOrderOkAlipayPresenterFactory implements Factory<JingDongOrderOkAlipayPresenter> {
  /**
   * Model and view providers feed constructor arguments, while the remaining four feed setters run
   * after construction.
   */
  private final Provider<JdOrderRecordModel> modelProvider;

  private final Provider<JingDongOrderView2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public JingDongOrderOkAlipayPresenterFactory(
      Provider<JdOrderRecordModel> modelProvider,
      Provider<JingDongOrderView2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public JingDongOrderOkAlipayPresenter get() {
    // The presenter is constructed before any setter runs, so its constructor cannot see the four
    // later dependencies.
    JingDongOrderOkAlipayPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Each of the six providers is called once per get(), and no null check is made on what it
    // returns.
    JingDongOrderOkAlipayPresenterInjector.setErrorHandler(instance, rxErrorHandlerProvider.get());
    JingDongOrderOkAlipayPresenterInjector.setApplication(instance, applicationProvider.get());
    JingDongOrderOkAlipayPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    JingDongOrderOkAlipayPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static JingDongOrderOkAlipayPresenterFactory create(
      Provider<JdOrderRecordModel> modelProvider,
      Provider<JingDongOrderView2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new JingDongOrderOkAlipayPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds the presenter from explicit model and view only, leaving the four setter-provided
   * dependencies unset.
   */
  public static JingDongOrderOkAlipayPresenter newInstance(JdOrderRecordModel model,
      JingDongOrderView2 view) {
    return new JingDongOrderOkAlipayPresenter(model, view);
  }
}
