/*
 * Turns six providers into JingDongGoodDetailsPresenter objects. Each get() call builds the
 * presenter from a JdModel and a JdContract.GoodDetailsView, then passes four more provider values
 * to JingDongGoodDetailsPresenterInjector, which writes them into the finished object in this
 * order: error handler, Application, ImageLoader, then AppManager. create() is a static route to
 * the same constructor, and newInstance() exposes just the construction step.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.JdModel;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import app.contract.JdContract;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class JingDongGoodDetailsPresenterFactory implements Factory<JingDongGoodDetailsPresenter> {
  private final Provider<JdModel> firstProvider;

  /**
   * The view type is nested inside JdContract, hence the qualified name
   * JdContract.GoodDetailsView.
   */
  private final Provider<JdContract.GoodDetailsView> secondProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> userManagerProvider;

  private final Provider<AppManager> navigatorProvider;

  public JingDongGoodDetailsPresenterFactory(Provider<JdModel> firstProvider,
      Provider<JdContract.GoodDetailsView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> userManagerProvider, Provider<AppManager> navigatorProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public JingDongGoodDetailsPresenter get() {
    // Construction needs only the model and the view. The other values are injected afterwards, so
    // the constructor cannot use them.
    JingDongGoodDetailsPresenter instance = newInstance(firstProvider.get(), secondProvider.get());
    JingDongGoodDetailsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    JingDongGoodDetailsPresenterInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader goes in through injectAppData, and the AppManager from navigatorProvider
    // follows through injectNavigator.
    JingDongGoodDetailsPresenterInjector.injectAppData(instance, userManagerProvider.get());
    JingDongGoodDetailsPresenterInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  public static JingDongGoodDetailsPresenterFactory create(Provider<JdModel> firstProvider,
      Provider<JdContract.GoodDetailsView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> userManagerProvider, Provider<AppManager> navigatorProvider) {
    return new JingDongGoodDetailsPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, userManagerProvider, navigatorProvider);
  }

  /**
   * A presenter from this method has none of the four injected fields set by this class.
   */
  public static JingDongGoodDetailsPresenter newInstance(JdModel firstParam,
      JdContract.GoodDetailsView secondParam) {
    return new JingDongGoodDetailsPresenter(firstParam, secondParam);
  }
}
