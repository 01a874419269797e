/*
 * Builds a new PddAllOrderModel per get() call. The repository manager is the only dependency used
 * here; it is fetched at call time and passed to the constructor.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.PddAllOrderModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PddAllOrderModel on the repository manager. PddAllOrderModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class PddAllOrderModelFactory implements Factory<PddAllOrderModel> {
  /**
   * Asked for a value once per get(); this provider's scoping decides whether models share the
   * manager.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PddAllOrderModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PddAllOrderModel get() {
    // No caching: two calls return two distinct models.
    return newInstance(repositoryManagerProvider.get());
  }

  public static PddAllOrderModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Wraps the constructor without resolving any provider.
    return new PddAllOrderModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PddAllOrderModel newInstance(IRepositoryManager repositoryManager) {
    // Constructs directly from a manager the caller already has.
    return new PddAllOrderModel(repositoryManager);
  }
}
