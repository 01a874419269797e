/*
 * Supplies MyCollectActivityModel objects to the dependency graph. get() obtains a repository
 * manager from its provider and passes it to newInstance, which runs the model's constructor;
 * create builds the factory from the same three providers.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.MyCollectActivityModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MyCollectActivityModel on the repository manager. MyCollectActivityModel has no members
 * injector, so the Gson and Application providers the component passes are kept but not read.
 */
public final class MyCollectActivityModelFactory implements Factory<MyCollectActivityModel> {
  /**
   * Kept as a provider so the manager is obtained lazily, once per get() call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyCollectActivityModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyCollectActivityModel get() {
    // Never caches; each call constructs a fresh model.
    return newInstance(repositoryManagerProvider.get());
  }

  public static MyCollectActivityModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Same effect as the constructor; the argument order matches it.
    return new MyCollectActivityModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MyCollectActivityModel newInstance(IRepositoryManager repositoryManager) {
    // Can be called directly with any manager, bypassing the providers.
    return new MyCollectActivityModel(repositoryManager);
  }
}
