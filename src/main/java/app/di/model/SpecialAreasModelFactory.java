/*
 * Supplies SpecialAreasModel objects to the dependency graph: create() wraps the three providers
 * in a factory, and each get() takes a repository manager from its provider and passes it to
 * newInstance(), which runs the model's constructor.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.SpecialAreasModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SpecialAreasModel on the repository manager. SpecialAreasModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class SpecialAreasModelFactory implements Factory<SpecialAreasModel> {
  /**
   * Read on every get(); the value goes straight into the model's constructor.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SpecialAreasModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call constructs anew, so two calls give two separate models; the provider's result is not
   * checked for null.
   */
  @Override
  public SpecialAreasModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static SpecialAreasModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SpecialAreasModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor, with no later setters, so it is equivalent to get() for a given
   * manager.
   */
  public static SpecialAreasModel newInstance(IRepositoryManager repositoryManager) {
    return new SpecialAreasModel(repositoryManager);
  }
}
