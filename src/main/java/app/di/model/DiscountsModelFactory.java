/*
 * Supplies DiscountsModel objects to the dependency graph. A get call resolves only the repository
 * manager and passes it to newInstance. Since nothing is kept, each call yields a distinct model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.DiscountsModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a DiscountsModel on the repository manager. DiscountsModel has no members injector, so the
 * Gson and Application providers the component passes are kept but not read.
 */
public final class DiscountsModelFactory implements Factory<DiscountsModel> {
  /**
   * Queried on each get call rather than at construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DiscountsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Exactly one repositoryManagerProvider call per invocation; whatever it returns, null included,
   * is passed to the model constructor.
   */
  @Override
  public DiscountsModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Returns a factory over the given providers without calling any of them.
   */
  public static DiscountsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DiscountsModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructs the model directly from a given repository manager, bypassing the providers.
   */
  public static DiscountsModel newInstance(IRepositoryManager repositoryManager) {
    return new DiscountsModel(repositoryManager);
  }
}
