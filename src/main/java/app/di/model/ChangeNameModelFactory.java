/*
 * Supplies ChangeNameModel objects to the dependency graph. Each get resolves only the repository
 * manager and hands it to newInstance, so every call returns a new, uncached model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.ChangeNameModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ChangeNameModel on the repository manager. ChangeNameModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class ChangeNameModelFactory implements Factory<ChangeNameModel> {
  /**
   * Queried on every get call rather than at construction, so the repository manager is resolved
   * only when a model is needed.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangeNameModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Whatever repositoryManagerProvider returns goes straight to the model constructor, with no
   * check for null.
   */
  @Override
  public ChangeNameModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Only wraps the three providers; none of them is called until get runs.
   */
  public static ChangeNameModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChangeNameModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model from a repository manager the caller already holds, bypassing the providers.
   */
  public static ChangeNameModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangeNameModel(repositoryManager);
  }
}
