/*
 * Builds a fresh PddOrderAllModel on each get() call. The repository manager provider is read at
 * that moment and its value passed to the constructor, and nothing is cached between calls.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.PddOrderAllModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PddOrderAllModel on the repository manager. PddOrderAllModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class PddOrderAllModelFactory implements Factory<PddOrderAllModel> {
  /**
   * Read per get(); whether models share a manager depends on this provider's scoping.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PddOrderAllModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PddOrderAllModel get() {
    // Each call returns a distinct model.
    return newInstance(repositoryManagerProvider.get());
  }

  public static PddOrderAllModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only captures the providers; none is resolved here.
    return new PddOrderAllModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PddOrderAllModel newInstance(IRepositoryManager repositoryManager) {
    // Same construction as get(), for callers already holding a manager.
    return new PddOrderAllModel(repositoryManager);
  }
}
