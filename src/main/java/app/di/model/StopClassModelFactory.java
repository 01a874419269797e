/*
 * Supplies StopClassModel objects to the dependency graph: create() wraps the three providers in a
 * factory, and each get() takes a repository manager from its provider and passes it to
 * newInstance(), which calls the constructor.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.StopClassModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a StopClassModel on the repository manager. StopClassModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class StopClassModelFactory implements Factory<StopClassModel> {
  /**
   * Queried on each get(); the result is the only input the model's constructor takes.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StopClassModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a new model every call with no reuse, and passes the provider's result through without
   * a null check.
   */
  @Override
  public StopClassModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static StopClassModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StopClassModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only the constructor runs here, so a direct call matches get() for the same manager.
   */
  public static StopClassModel newInstance(IRepositoryManager repositoryManager) {
    return new StopClassModel(repositoryManager);
  }
}
