/*
 * Produces FullDecrementSearchModel objects on demand. create and the constructor only store the
 * three providers, and get is the single point where work happens: it asks the repository manager
 * provider for a value and passes it to newInstance. Nothing is cached here, so two get calls
 * construct two separate models.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.FullDecrementSearchModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a FullDecrementSearchModel on the repository manager. FullDecrementSearchModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class FullDecrementSearchModelFactory implements Factory<FullDecrementSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FullDecrementSearchModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FullDecrementSearchModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static FullDecrementSearchModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FullDecrementSearchModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static, so code that already holds a repository manager can build the model directly, without
   * going through any provider or a factory instance.
   */
  public static FullDecrementSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new FullDecrementSearchModel(repositoryManager);
  }
}
