/*
 * Hands ThiredSearchModel objects to a Dagger graph: the graph builds this factory once from three
 * providers, then calls get whenever it needs a model. Every get constructs a separate model over
 * the repository manager obtained at that moment, so no two calls return the same object.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.ThiredSearchModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ThiredSearchModel on the repository manager. ThiredSearchModel has no members injector,
 * so the Gson and Application providers the component passes are kept but not read.
 */
public final class ThiredSearchModelFactory implements Factory<ThiredSearchModel> {
  /**
   * Only this provider is queried, and only during get, so the manager is resolved per model.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ThiredSearchModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ThiredSearchModel get() {
    // Builds afresh on each call; nothing is stored for reuse.
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Static entry with the same argument order as the constructor, which it calls directly.
   */
  public static ThiredSearchModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ThiredSearchModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ThiredSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new ThiredSearchModel(repositoryManager);
  }
}
