/*
 * Supplies InfoListPresenter objects to Dagger through its Factory interface. The constructor or
 * create() stores six providers. get() resolves the model and view providers for newInstance, then
 * passes the error handler, application, image loader and app manager to
 * InfoListPresenter_MembersInjector. Each call returns a newly built presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.InfoListModel2;
import app.contract.InfoListView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

@SuppressWarnings("unchecked")
public final class InfoListPresenterFactory implements Factory<InfoListPresenter> {
  /**
   * Kept as providers rather than values, so each get() call fetches every dependency again.
   */
  private final Provider<InfoListModel2> modelProvider;
  private final Provider<InfoListView> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * No arguments are checked here. A null provider surfaces as a NullPointerException on the first
   * get().
   */
  public InfoListPresenterFactory(
      Provider<InfoListModel2> modelProvider, 
      Provider<InfoListView> repositoryProvider, 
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

  /**
   * A static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static InfoListPresenterFactory create(
      Provider<InfoListModel2> modelProvider, 
      Provider<InfoListView> repositoryProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {

    return new InfoListPresenterFactory(
        modelProvider, repositoryProvider, 
        errorHandlerProvider, applicationProvider, 
        imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the constructor; the four injected fields are left unset by this method.
   */
  public static InfoListPresenter newInstance(InfoListModel2 model, InfoListView repository) {
    return new InfoListPresenter(model, repository);
  }

  @Override
  public InfoListPresenter get() {
    InfoListPresenter instance = newInstance(
        modelProvider.get(), repositoryProvider.get());
    // These run after construction, in this order; a provider that throws stops get() before the
    // instance is returned.
    InfoListPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    InfoListPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    // The image loader goes to injectDataManager and the app manager to injectHandler.
    InfoListPresenter_MembersInjector.injectDataManager(
        instance, imageLoaderProvider.get());
    InfoListPresenter_MembersInjector.injectHandler(
        instance, appManagerProvider.get());
    return instance;
  }
}
