/*
 * Supplies TheArticleDetailsPresenter objects to Dagger through its Factory interface. The six
 * providers are stored when the factory is built. get() resolves the model and view providers for
 * newInstance, then writes the error handler, application, image loader and app manager through
 * TheArticleDetailsPresenterInjector. Each call returns a freshly built presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ArticleDetailView;
import app.contract.ArticleModel;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

@SuppressWarnings("unchecked")
public final class TheArticleDetailsPresenterFactory implements Factory<TheArticleDetailsPresenter> {
  /**
   * The providers are held as providers, so each get() call fetches every dependency again.
   */
  private final Provider<ArticleModel> modelProvider;
  private final Provider<ArticleDetailView> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * No argument is checked. A null provider only fails, with NullPointerException, when get()
   * calls it.
   */
  public TheArticleDetailsPresenterFactory(
      Provider<ArticleModel> modelProvider,
      Provider<ArticleDetailView> repositoryProvider,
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
  public static TheArticleDetailsPresenterFactory create(
      Provider<ArticleModel> modelProvider,
      Provider<ArticleDetailView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TheArticleDetailsPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Runs only the constructor; the four injected fields are not set by this method.
   */
  public static TheArticleDetailsPresenter newInstance(ArticleModel model, ArticleDetailView repository) {
    return new TheArticleDetailsPresenter(model, repository);
  }

  @Override
  public TheArticleDetailsPresenter get() {
    // The model provider is called first and the view provider second, following Java's
    // left-to-right argument evaluation.
    TheArticleDetailsPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    // These four writes happen after construction, so the constructor cannot see them. If a
    // provider throws, get() stops and returns nothing.
    TheArticleDetailsPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    TheArticleDetailsPresenterInjector.setApplication(instance, applicationProvider.get());
    TheArticleDetailsPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    TheArticleDetailsPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
