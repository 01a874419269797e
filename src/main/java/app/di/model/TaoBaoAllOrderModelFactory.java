/*
 * Supplies TaoBaoAllOrderModel objects to the dependency graph: create() wraps the three providers
 * in a factory, and each get() takes a repository manager from its provider and passes it to
 * newInstance(), which runs the constructor.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.TaoBaoAllOrderModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TaoBaoAllOrderModel on the repository manager. TaoBaoAllOrderModel has no members
 * injector, so the Gson and Application providers the component passes are kept but not read.
 */
public final class TaoBaoAllOrderModelFactory implements Factory<TaoBaoAllOrderModel> {
  /**
   * Asked for a value on every get(); that value is the constructor's only argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TaoBaoAllOrderModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached, so each call builds a distinct model, and the provider's result is passed
   * on with no null check.
   */
  @Override
  public TaoBaoAllOrderModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static TaoBaoAllOrderModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TaoBaoAllOrderModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only the constructor runs, so a direct call matches get() for a given manager.
   */
  public static TaoBaoAllOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new TaoBaoAllOrderModel(repositoryManager);
  }
}
