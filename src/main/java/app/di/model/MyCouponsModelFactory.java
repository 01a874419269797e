/*
 * Supplies MyCouponsModel objects to the dependency graph by pulling a repository manager from its
 * provider on each get() and constructing the model with it through newInstance.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.MyCouponsModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MyCouponsModel on the repository manager. MyCouponsModel has no members injector, so the
 * Gson and Application providers the component passes are kept but not read.
 */
public final class MyCouponsModelFactory implements Factory<MyCouponsModel> {
  /**
   * Not called during construction, so building the factory never touches the repository manager.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyCouponsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyCouponsModel get() {
    // Produces a separate model each time; two callers never receive the same instance from this
    // method.
    return newInstance(repositoryManagerProvider.get());
  }

  public static MyCouponsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyCouponsModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MyCouponsModel newInstance(IRepositoryManager repositoryManager) {
    // Only the constructor runs here, with no further setup.
    return new MyCouponsModel(repositoryManager);
  }
}
