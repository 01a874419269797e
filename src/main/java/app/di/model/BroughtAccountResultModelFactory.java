/*
 * Produces BroughtAccountResultModel instances from a repository manager: each get() asks
 * repositoryManagerProvider for one, builds the model through newInstance, and returns it
 * unchanged. The factory stores only its providers, never a model, so every call returns a new
 * object.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.BroughtAccountResultModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a BroughtAccountResultModel on the repository manager. BroughtAccountResultModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class BroughtAccountResultModelFactory implements Factory<BroughtAccountResultModel> {
  /**
   * Read on each get() rather than at construction, so the manager is resolved when a model is
   * requested.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BroughtAccountResultModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BroughtAccountResultModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static BroughtAccountResultModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BroughtAccountResultModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static constructor wrapper; it performs the same construction get() does, minus the provider
   * lookup.
   */
  public static BroughtAccountResultModel newInstance(IRepositoryManager repositoryManager) {
    return new BroughtAccountResultModel(repositoryManager);
  }
}
