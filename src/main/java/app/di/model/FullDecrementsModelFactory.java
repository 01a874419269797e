/*
 * Turns a repository manager provider into FullDecrementsModel objects. The component builds the
 * factory through create, which just calls the constructor. Each get then asks
 * repositoryManagerProvider for a value and constructs a fresh model around it with newInstance.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.FullDecrementsModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a FullDecrementsModel on the repository manager. FullDecrementsModel has no members
 * injector, so the Gson and Application providers the component passes are kept but not read.
 */
public final class FullDecrementsModelFactory implements Factory<FullDecrementsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers and invokes none of them, so a provider that cannot yet supply a
   * value does not fail while the factory is being built.
   */
  public FullDecrementsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Any exception from the repository manager provider surfaces from this call, before a model
   * exists.
   */
  @Override
  public FullDecrementsModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static FullDecrementsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FullDecrementsModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static FullDecrementsModel newInstance(IRepositoryManager repositoryManager) {
    return new FullDecrementsModel(repositoryManager);
  }
}
