/*
 * Supplies TaoBaoGoodListModel objects to the dependency graph: create() wraps the three providers
 * in a factory, and each get() takes a repository manager from its provider and passes it to
 * newInstance(), which runs the constructor.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.TaoBaoGoodListModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TaoBaoGoodListModel on the repository manager. TaoBaoGoodListModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class TaoBaoGoodListModelFactory implements Factory<TaoBaoGoodListModel> {
  /**
   * Consulted on every get(); its value is the constructor's sole argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TaoBaoGoodListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Two calls give two distinct models, with no caching, and the provider's result goes to the
   * constructor without a null check.
   */
  @Override
  public TaoBaoGoodListModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static TaoBaoGoodListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TaoBaoGoodListModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only construction happens here, so a direct call gives the same complete object get() does.
   */
  public static TaoBaoGoodListModel newInstance(IRepositoryManager repositoryManager) {
    return new TaoBaoGoodListModel(repositoryManager);
  }
}
