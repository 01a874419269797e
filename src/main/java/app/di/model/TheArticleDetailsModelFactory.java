/*
 * Gives a Dagger component TheArticleDetailsModel instances: it is built once through create or
 * the constructor, and each get call then builds a new model over the IRepositoryManager its
 * provider returns. Nothing is cached, so whether two models share one manager depends on the
 * binding behind that provider.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.TheArticleDetailsModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TheArticleDetailsModel on the repository manager. TheArticleDetailsModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class TheArticleDetailsModelFactory implements Factory<TheArticleDetailsModel> {
  /**
   * Its get is deferred until a model is requested, not performed when the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TheArticleDetailsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TheArticleDetailsModel get() {
    // A new model on every call; this class keeps no instance between calls.
    return newInstance(repositoryManagerProvider.get());
  }

  public static TheArticleDetailsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TheArticleDetailsModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static path for code that already holds a manager and has no provider to pass.
   */
  public static TheArticleDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new TheArticleDetailsModel(repositoryManager);
  }
}
