/*
 * Supplies TabModel objects to the dependency graph: create() wraps the three providers in a
 * factory, and each get() takes a repository manager from its provider and hands it to
 * newInstance(), which calls the constructor.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.TabModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TabModel on the repository manager. TabModel has no members injector, so the Gson and
 * Application providers the component passes are kept but not read.
 */
public final class TabModelFactory implements Factory<TabModel> {
  /**
   * Read on every get(); the result is the only argument the constructor takes.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TabModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a fresh model per call with no reuse, and the provider's result reaches the
   * constructor unchecked.
   */
  @Override
  public TabModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static TabModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TabModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * No injection follows, so a direct call gives the same complete object as get().
   */
  public static TabModel newInstance(IRepositoryManager repositoryManager) {
    return new TabModel(repositoryManager);
  }
}
