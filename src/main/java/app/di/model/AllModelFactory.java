/*
 * Produces AllModel instances from a repository manager alone. Each get() asks
 * repositoryManagerProvider for a manager and hands it to the model's constructor through
 * newInstance, so a new model comes back per call and any sharing of the manager depends on the
 * provider's scope.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.AllModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a AllModel on the repository manager. AllModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class AllModelFactory implements Factory<AllModel> {
  /**
   * The single provider get() reads; it is queried per call rather than once at construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AllModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AllModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static AllModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AllModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct constructor call; get() adds nothing to the result.
   */
  public static AllModel newInstance(IRepositoryManager repositoryManager) {
    return new AllModel(repositoryManager);
  }
}
