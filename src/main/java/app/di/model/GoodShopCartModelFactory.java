/*
 * Supplies GoodShopCartModel objects by deferring all work to get. create and the constructor keep
 * the providers, and get fetches a repository manager and passes it to newInstance. Because no
 * result is stored, calling get twice constructs two separate models.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.GoodShopCartModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a GoodShopCartModel on the repository manager. GoodShopCartModel has no members injector,
 * so the Gson and Application providers the component passes are kept but not read.
 */
public final class GoodShopCartModelFactory implements Factory<GoodShopCartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GoodShopCartModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The repository manager is resolved on each call rather than at construction, so the factory
   * can exist before that binding is usable.
   */
  @Override
  public GoodShopCartModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static GoodShopCartModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GoodShopCartModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Usable without a factory instance, when the caller already holds a repository manager.
   */
  public static GoodShopCartModel newInstance(IRepositoryManager repositoryManager) {
    return new GoodShopCartModel(repositoryManager);
  }
}
