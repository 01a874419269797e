/*
 * Supplies JingDongSearchResultModel objects to the dependency graph. get() is the only path that
 * reads a provider: it takes a repository manager and passes it to newInstance, which calls the
 * model's constructor.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.JingDongSearchResultModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a JingDongSearchResultModel on the repository manager. JingDongSearchResultModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class JingDongSearchResultModelFactory implements Factory<JingDongSearchResultModel> {
  /**
   * Stored as given with no null check, so a null provider shows up only when get() dereferences
   * it.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public JingDongSearchResultModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JingDongSearchResultModel get() {
    // One provider call and one new model per invocation.
    return newInstance(repositoryManagerProvider.get());
  }

  public static JingDongSearchResultModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new JingDongSearchResultModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static JingDongSearchResultModel newInstance(IRepositoryManager repositoryManager) {
    // Performs no setup of its own, so callers get exactly what the constructor sets up.
    return new JingDongSearchResultModel(repositoryManager);
  }
}
