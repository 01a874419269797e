/*
 * Supplies StoreChildModel objects to the dependency graph: create() wraps the three providers in
 * a factory, and each get() takes a repository manager from its provider and hands it to
 * newInstance(), which calls the constructor.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.StoreChildModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a StoreChildModel on the repository manager. StoreChildModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class StoreChildModelFactory implements Factory<StoreChildModel> {
  /**
   * Consulted on every get(); what it returns is the only argument the constructor takes.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StoreChildModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call constructs a separate model, and the provider's result goes to the constructor with
   * no null check.
   */
  @Override
  public StoreChildModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static StoreChildModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StoreChildModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Construction alone, with no injection step, so it yields what get() would for the same
   * manager.
   */
  public static StoreChildModel newInstance(IRepositoryManager repositoryManager) {
    return new StoreChildModel(repositoryManager);
  }
}
