/*
 * Makes YetGoodsModel objects for a Dagger component: the factory is wired once with three
 * providers, and each get fetches a repository manager and builds a new model around it. Because
 * nothing is retained, repeated calls give separate objects.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.YetGoodsModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a YetGoodsModel on the repository manager. YetGoodsModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class YetGoodsModelFactory implements Factory<YetGoodsModel> {
  /**
   * Looked up per get, so the manager is only resolved when a model is requested.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public YetGoodsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public YetGoodsModel get() {
    // New model each call, built through newInstance.
    return newInstance(repositoryManagerProvider.get());
  }

  public static YetGoodsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new YetGoodsModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Plain construction from a manager the caller already holds.
   */
  public static YetGoodsModel newInstance(IRepositoryManager repositoryManager) {
    return new YetGoodsModel(repositoryManager);
  }
}
