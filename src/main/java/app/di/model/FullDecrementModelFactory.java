/*
 * Supplies FullDecrementModel instances for the dependency graph. A component calls create with
 * three providers, and each later get pulls a repository manager and hands it to newInstance,
 * which runs the model's constructor. No provider is called until get runs, and the factory keeps
 * no instance of its own, so every get returns a new model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.FullDecrementModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a FullDecrementModel on the repository manager. FullDecrementModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class FullDecrementModelFactory implements Factory<FullDecrementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FullDecrementModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Reads the repository manager provider afresh on each call and passes whatever it returns
   * straight through, so a provider that returns a shared manager makes every model share it.
   */
  @Override
  public FullDecrementModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static FullDecrementModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FullDecrementModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static FullDecrementModel newInstance(IRepositoryManager repositoryManager) {
    return new FullDecrementModel(repositoryManager);
  }
}
