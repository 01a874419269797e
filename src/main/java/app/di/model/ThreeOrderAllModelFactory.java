/*
 * Produces ThreeOrderAllModel instances for a Dagger component, which calls create once with its
 * providers and then get per request. get asks the repository-manager provider for a manager at
 * call time and passes it to the model's constructor, returning a new model each time with nothing
 * cached.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.ThreeOrderAllModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ThreeOrderAllModel on the repository manager. ThreeOrderAllModel has no members
 * injector, so the Gson and Application providers the component passes are kept but not read.
 */
public final class ThreeOrderAllModelFactory implements Factory<ThreeOrderAllModel> {
  /**
   * Held unresolved; its value is fetched anew inside each get.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ThreeOrderAllModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ThreeOrderAllModel get() {
    // A separate model per call; sharing of the manager is decided by the provider's binding, not
    // here.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ThreeOrderAllModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ThreeOrderAllModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct constructor route for callers holding a manager themselves.
   */
  public static ThreeOrderAllModel newInstance(IRepositoryManager repositoryManager) {
    return new ThreeOrderAllModel(repositoryManager);
  }
}
