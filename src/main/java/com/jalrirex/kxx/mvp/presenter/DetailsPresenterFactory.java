/*
 * Supplies DetailsPresenter objects to Dagger through its Factory interface. The six providers are
 * kept as given. On each get() the model and view providers feed the constructor through
 * newInstance, and the remaining four values go to DetailsPresenter_MembersInjector. The fresh
 * presenter is then returned, so every call yields its own instance.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.GoodsDetailDisplayView;
import app.contract.GoodsDetailModel;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

@SuppressWarnings("unchecked")
public final class DetailsPresenterFactory implements Factory<DetailsPresenter> {
  /**
   * These are read only inside get(), once per call. Whether repeated calls share objects depends
   * on what each provider returns.
   */
  private final Provider<GoodsDetailModel> modelProvider;
  private final Provider<GoodsDetailDisplayView> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * Stores the providers as given. A null provider fails with NullPointerException only when get()
   * calls it.
   */
  public DetailsPresenterFactory(
      Provider<GoodsDetailModel> modelProvider, 
      Provider<GoodsDetailDisplayView> repositoryProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {

    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static DetailsPresenterFactory create(
      Provider<GoodsDetailModel> modelProvider, 
      Provider<GoodsDetailDisplayView> repositoryProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {

    return new DetailsPresenterFactory(
           modelProvider, repositoryProvider, 
           errorHandlerProvider, applicationProvider, 
           imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter through its constructor alone and leaves the four injected fields to the
   * caller.
   */
  public static DetailsPresenter newInstance(GoodsDetailModel model, GoodsDetailDisplayView repository) {
    return new DetailsPresenter(model, repository);
  }

  @Override
  public DetailsPresenter get() {
    // The model provider is resolved before the view provider because Java evaluates arguments
    // left to right.
    DetailsPresenter instance = newInstance(
        modelProvider.get(), repositoryProvider.get());
    // Injection happens only after the constructor returns, so the constructor cannot depend on
    // these values.
    DetailsPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    DetailsPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    // The image loader is passed to injectDataManager and the app manager to injectHandler. Keep
    // this pairing when changing the providers.
    DetailsPresenter_MembersInjector.injectDataManager(
        instance, imageLoaderProvider.get());
    DetailsPresenter_MembersInjector.injectHandler(
        instance, appManagerProvider.get());
    return instance;
  }
}
