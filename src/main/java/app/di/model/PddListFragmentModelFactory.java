/*
 * Creates PddListFragmentModel instances on demand. Every get() fetches the repository manager
 * from its provider and constructs a new model with it. The factory itself keeps no model between
 * calls.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.PddListFragmentModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PddListFragmentModel on the repository manager. PddListFragmentModel has no members
 * injector, so the Gson and Application providers the component passes are kept but not read.
 */
public final class PddListFragmentModelFactory implements Factory<PddListFragmentModel> {
  /**
   * Resolved inside get() per model; sharing of the manager depends on how this provider is
   * scoped.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PddListFragmentModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PddListFragmentModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static PddListFragmentModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Stores the providers only; creating the factory triggers no provider call.
    return new PddListFragmentModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PddListFragmentModel newInstance(IRepositoryManager repositoryManager) {
    // Direct constructor call with the supplied manager, the same step get() takes.
    return new PddListFragmentModel(repositoryManager);
  }
}
