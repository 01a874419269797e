/*
 * Supplies ExclusiveUserModel objects to the dependency graph. On each get, only the repository
 * manager provider is consulted, and its result is handed to newInstance. The factory caches
 * nothing, so every call produces a fresh model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.ExclusiveUserModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ExclusiveUserModel on the repository manager. ExclusiveUserModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class ExclusiveUserModelFactory implements Factory<ExclusiveUserModel> {
  /**
   * Resolved once per get call, never when the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ExclusiveUserModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Whatever the provider returns, null included, goes straight to the ExclusiveUserModel
   * constructor.
   */
  @Override
  public ExclusiveUserModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Wraps the three providers without invoking them.
   */
  public static ExclusiveUserModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExclusiveUserModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model from a caller-supplied repository manager, skipping the providers.
   */
  public static ExclusiveUserModel newInstance(IRepositoryManager repositoryManager) {
    return new ExclusiveUserModel(repositoryManager);
  }
}
