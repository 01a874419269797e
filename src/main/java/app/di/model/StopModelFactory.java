/*
 * Supplies StopModel objects to the dependency graph: create() wraps the three providers in a
 * factory, and each get() takes a repository manager from its provider and hands it to
 * newInstance(), which runs the constructor.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.StopModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a StopModel on the repository manager. StopModel has no members injector, so the Gson and
 * Application providers the component passes are kept but not read.
 */
public final class StopModelFactory implements Factory<StopModel> {
  /**
   * Read on every get(); its value is the constructor's sole argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StopModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No caching: each call gives a distinct model, and the provider's result is not checked for
   * null before use.
   */
  @Override
  public StopModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static StopModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StopModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * No setters follow construction, so a direct call equals what get() returns.
   */
  public static StopModel newInstance(IRepositoryManager repositoryManager) {
    return new StopModel(repositoryManager);
  }
}
