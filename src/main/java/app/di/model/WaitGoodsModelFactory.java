/*
 * Builds WaitGoodsModel objects for a Dagger component. Set up once with its providers, the
 * factory answers each get by asking for a repository manager and wrapping it in a newly
 * constructed model, keeping no reference to anything it returns.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.WaitGoodsModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a WaitGoodsModel on the repository manager. WaitGoodsModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class WaitGoodsModelFactory implements Factory<WaitGoodsModel> {
  /**
   * Resolved inside get on each call rather than captured at construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WaitGoodsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WaitGoodsModel get() {
    // Distinct model per invocation; no caching happens here.
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the three providers in the same order.
   */
  public static WaitGoodsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WaitGoodsModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WaitGoodsModel newInstance(IRepositoryManager repositoryManager) {
    return new WaitGoodsModel(repositoryManager);
  }
}
