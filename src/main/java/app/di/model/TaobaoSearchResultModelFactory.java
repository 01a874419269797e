/*
 * Supplies TaobaoSearchResultModel instances to a Dagger graph: the component passes a
 * repository-manager, a Gson and an Application provider once, then calls get for each model it
 * needs. get constructs the model from the repository manager and then sets Gson and Application
 * through TaobaoSearchResultModelInjector, in that order. No instance is cached, so every get
 * yields a new model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.TaobaoSearchResultModel;
import com.jalrirex.kxx.mvp.model.TaobaoSearchResultModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TaobaoSearchResultModel on the repository manager, then sets its Gson and Application
 * through TaobaoSearchResultModelInjector.
 */
public final class TaobaoSearchResultModelFactory implements Factory<TaobaoSearchResultModel> {
  /**
   * Queried lazily in get, never in the constructor, so the manager is looked up only when a model
   * is created.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TaobaoSearchResultModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaobaoSearchResultModel get() {
    // Constructor first, injection second: the injector calls need a finished object, so the
    // model's constructor cannot rely on Gson or Application.
    TaobaoSearchResultModel instance = newInstance(repositoryManagerProvider.get());
    TaobaoSearchResultModelInjector.injectGson(instance, gsonProvider.get());
    TaobaoSearchResultModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TaobaoSearchResultModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TaobaoSearchResultModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips the injector, so the result lacks Gson and Application until a caller supplies them.
   */
  public static TaobaoSearchResultModel newInstance(IRepositoryManager repositoryManager) {
    return new TaobaoSearchResultModel(repositoryManager);
  }
}
