/*
 * Supplies MeModel objects to the dependency graph by reading a repository manager from its
 * provider on every get() and constructing the model with it through newInstance.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.MeModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MeModel on the repository manager. MeModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class MeModelFactory implements Factory<MeModel> {
  /**
   * Held as a provider, so no manager is needed when the factory itself is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MeModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MeModel get() {
    // Each call yields a new MeModel; nothing is cached between calls.
    return newInstance(repositoryManagerProvider.get());
  }

  public static MeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Passes the providers straight through to the constructor, in its parameter order.
    return new MeModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MeModel newInstance(IRepositoryManager repositoryManager) {
    return new MeModel(repositoryManager);
  }
}
