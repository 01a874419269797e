/*
 * Supplies TaoBaoGoodDetailsModel objects to the dependency graph: create() wraps the three
 * providers in a factory, and each get() takes a repository manager from its provider and passes
 * it to newInstance(), which calls the constructor.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.TaoBaoGoodDetailsModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TaoBaoGoodDetailsModel on the repository manager. TaoBaoGoodDetailsModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class TaoBaoGoodDetailsModelFactory implements Factory<TaoBaoGoodDetailsModel> {
  /**
   * Read afresh on each get(); its result is the only thing the model's constructor receives.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TaoBaoGoodDetailsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A new model comes back on every call, since nothing here reuses one, and the provider's result
   * is not checked for null.
   */
  @Override
  public TaoBaoGoodDetailsModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static TaoBaoGoodDetailsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TaoBaoGoodDetailsModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * There is no injection step after construction, so a direct call equals what get() returns.
   */
  public static TaoBaoGoodDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new TaoBaoGoodDetailsModel(repositoryManager);
  }
}
