/*
 * Supplies ClassificationPresenter objects to Dagger through its Factory interface. The six
 * providers are stored at construction. get() resolves the model and view providers, builds the
 * presenter with newInstance, and then hands the other four values to
 * ClassificationPresenter_MembersInjector. Each call yields a separate presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.GoodsSearchView;
import app.contract.HomeCategoryModel;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

@SuppressWarnings("unchecked")
public final class ClassificationPresenterFactory implements Factory<ClassificationPresenter> {
  /**
   * The providers are held unresolved, and each get() call asks every one of them again.
   */
  private final Provider<HomeCategoryModel> modelProvider;
  private final Provider<GoodsSearchView> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * There are no null checks. A null provider fails with NullPointerException only when get()
   * reaches it.
   */
  public ClassificationPresenterFactory(
      Provider<HomeCategoryModel> modelProvider, 
      Provider<GoodsSearchView> repositoryProvider, 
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

  public static ClassificationPresenterFactory create(
      Provider<HomeCategoryModel> modelProvider, 
      Provider<GoodsSearchView> repositoryProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {

    return new ClassificationPresenterFactory(
          modelProvider, repositoryProvider, 
          errorHandlerProvider, applicationProvider, 
          imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls the constructor only; none of the four injected values are passed here.
   */
  public static ClassificationPresenter newInstance(HomeCategoryModel model, GoodsSearchView repository) {
    return new ClassificationPresenter(model, repository);
  }

  @Override
  public ClassificationPresenter get() {
    // Java evaluates the arguments left to right, so the model provider is called before the view
    // provider.
    ClassificationPresenter instance = newInstance(
        modelProvider.get(), repositoryProvider.get());
    // These calls run after construction and in this order, so the constructor cannot see their
    // values.
    ClassificationPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ClassificationPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The image loader goes to injectDataManager and the app manager goes to injectHandler. A
    // change to either provider has to keep this pairing.
    ClassificationPresenter_MembersInjector.injectDataManager(instance, imageLoaderProvider.get());
    ClassificationPresenter_MembersInjector.injectHandler(instance, appManagerProvider.get());
    return instance;
  }
}
