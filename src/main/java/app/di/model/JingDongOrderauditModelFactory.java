/*
 * Supplies JingDongOrderauditModel objects to the dependency graph by fetching a repository
 * manager from its provider on each get() and passing it to the model's constructor through
 * newInstance.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.JingDongOrderauditModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a JingDongOrderauditModel on the repository manager. JingDongOrderauditModel has no
 * members injector, so the Gson and Application providers the component passes are kept but not
 * read.
 */
public final class JingDongOrderauditModelFactory implements Factory<JingDongOrderauditModel> {
  /**
   * Held as a provider rather than a manager, so the lookup waits until each get() call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public JingDongOrderauditModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JingDongOrderauditModel get() {
    // No caching here: two calls return two distinct models.
    return newInstance(repositoryManagerProvider.get());
  }

  public static JingDongOrderauditModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new JingDongOrderauditModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static JingDongOrderauditModel newInstance(IRepositoryManager repositoryManager) {
    // Static and free of factory state, so it can build a model from any manager without a factory
    // instance.
    return new JingDongOrderauditModel(repositoryManager);
  }
}
