/*
 * Supplies StoreModel objects to the dependency graph: create() wraps the three providers in a
 * factory, and each get() takes a repository manager from its provider and passes it to
 * newInstance(), which runs the constructor.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.StoreModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a StoreModel on the repository manager. StoreModel has no members injector, so the Gson
 * and Application providers the component passes are kept but not read.
 */
public final class StoreModelFactory implements Factory<StoreModel> {
  /**
   * Read afresh on each get(); its value is the constructor's only argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StoreModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Two calls give two distinct models, since nothing is cached, and no null check guards the
   * provider's result.
   */
  @Override
  public StoreModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static StoreModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StoreModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor, so calling it directly is equivalent to get().
   */
  public static StoreModel newInstance(IRepositoryManager repositoryManager) {
    return new StoreModel(repositoryManager);
  }
}
