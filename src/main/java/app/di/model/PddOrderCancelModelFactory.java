/*
 * Provides a new PddOrderCancelModel per get() call. Each is constructed from the repository
 * manager the provider returns at that time, with no injection step after construction.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.PddOrderCancelModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PddOrderCancelModel on the repository manager. PddOrderCancelModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class PddOrderCancelModelFactory implements Factory<PddOrderCancelModel> {
  /**
   * The dependency get() resolves; it is called again for every model.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PddOrderCancelModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PddOrderCancelModel get() {
    // Builds and returns in one step; no state in the factory changes.
    return newInstance(repositoryManagerProvider.get());
  }

  public static PddOrderCancelModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Captures the providers without calling any of them.
    return new PddOrderCancelModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PddOrderCancelModel newInstance(IRepositoryManager repositoryManager) {
    // Constructs from a caller-supplied manager, matching what get() does.
    return new PddOrderCancelModel(repositoryManager);
  }
}
