/*
 * Supplies a new PddSearchModel from every get() call. It is constructed from the repository
 * manager the provider returns at call time, with nothing set on the model afterwards.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.PddSearchModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PddSearchModel on the repository manager. PddSearchModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class PddSearchModelFactory implements Factory<PddSearchModel> {
  /**
   * Read anew for each model get() builds.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PddSearchModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PddSearchModel get() {
    // Returns a distinct model per call; the factory holds no model state.
    return newInstance(repositoryManagerProvider.get());
  }

  public static PddSearchModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Captures the providers; no value is fetched until get().
    return new PddSearchModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PddSearchModel newInstance(IRepositoryManager repositoryManager) {
    // Same construction as get(), taking the manager directly.
    return new PddSearchModel(repositoryManager);
  }
}
