/*
 * Supplies StockWriteOffModel objects to the dependency graph: create() wraps the three providers
 * in a factory, and each get() takes a repository manager from its provider and hands it to
 * newInstance(), which runs the constructor.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.StockWriteOffModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a StockWriteOffModel on the repository manager. StockWriteOffModel has no members
 * injector, so the Gson and Application providers the component passes are kept but not read.
 */
public final class StockWriteOffModelFactory implements Factory<StockWriteOffModel> {
  /**
   * Read afresh on every get(); its result is the constructor's only argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StockWriteOffModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached, so two calls give two distinct models, and the provider's result reaches
   * the constructor with no null check.
   */
  @Override
  public StockWriteOffModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static StockWriteOffModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StockWriteOffModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * No injection follows construction, so a direct call is as complete as what get() returns.
   */
  public static StockWriteOffModel newInstance(IRepositoryManager repositoryManager) {
    return new StockWriteOffModel(repositoryManager);
  }
}
