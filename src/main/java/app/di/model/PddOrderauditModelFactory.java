/*
 * Creates a PddOrderauditModel each time get() is called. The repository manager is fetched from
 * its provider at that point and passed to the model's constructor as the only step.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.PddOrderauditModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PddOrderauditModel on the repository manager. PddOrderauditModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class PddOrderauditModelFactory implements Factory<PddOrderauditModel> {
  /**
   * Queried once per model; sharing of the manager follows this provider's scoping.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PddOrderauditModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PddOrderauditModel get() {
    // No caching here: each call builds and returns its own model.
    return newInstance(repositoryManagerProvider.get());
  }

  public static PddOrderauditModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Keeps the providers as passed, without resolving them.
    return new PddOrderauditModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PddOrderauditModel newInstance(IRepositoryManager repositoryManager) {
    // Direct construction for callers that already have a manager.
    return new PddOrderauditModel(repositoryManager);
  }
}
