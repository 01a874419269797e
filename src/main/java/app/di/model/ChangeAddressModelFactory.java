/*
 * Produces ChangeAddressModel instances from a repository manager alone: every get() reads
 * repositoryManagerProvider, passes the manager to newInstance for construction, and returns the
 * model directly. The factory keeps no model between calls, so sharing of a manager across models
 * is decided by the provider's scope.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.ChangeAddressModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ChangeAddressModel on the repository manager. ChangeAddressModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class ChangeAddressModelFactory implements Factory<ChangeAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangeAddressModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChangeAddressModel get() {
    // No injector follows construction, unlike the factories whose models receive Gson and
    // Application.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ChangeAddressModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChangeAddressModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct constructor call; usable without building a factory.
   */
  public static ChangeAddressModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangeAddressModel(repositoryManager);
  }
}
