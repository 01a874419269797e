/*
 * Returns a newly constructed PddGoodDetailsActivityModel from every get() call. The repository
 * manager is resolved at that moment and passed to the constructor, with no later injection step.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.PddGoodDetailsActivityModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PddGoodDetailsActivityModel on the repository manager. PddGoodDetailsActivityModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class PddGoodDetailsActivityModelFactory implements Factory<PddGoodDetailsActivityModel> {
  /**
   * The only provider read by get(); each call queries it again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PddGoodDetailsActivityModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PddGoodDetailsActivityModel get() {
    // Each call yields a separate model; nothing is stored in the factory between calls.
    return newInstance(repositoryManagerProvider.get());
  }

  public static PddGoodDetailsActivityModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Keeps the providers as given; none is resolved until get().
    return new PddGoodDetailsActivityModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PddGoodDetailsActivityModel newInstance(IRepositoryManager repositoryManager) {
    // Usable without a factory when a repository manager is already at hand; it does the same
    // construction as get().
    return new PddGoodDetailsActivityModel(repositoryManager);
  }
}
