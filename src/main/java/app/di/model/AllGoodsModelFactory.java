/*
 * Supplies AllGoodsModel instances whose only dependency is the repository manager: get() takes
 * one from repositoryManagerProvider and passes it to newInstance, which calls the model's
 * constructor. No caching happens, so each get() builds and returns a separate model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.AllGoodsModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a AllGoodsModel on the repository manager. AllGoodsModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class AllGoodsModelFactory implements Factory<AllGoodsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AllGoodsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AllGoodsModel get() {
    // Returns the model straight after construction; no injector call follows, unlike the
    // factories whose models receive Gson and Application.
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same three providers in the same order.
   */
  public static AllGoodsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AllGoodsModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AllGoodsModel newInstance(IRepositoryManager repositoryManager) {
    return new AllGoodsModel(repositoryManager);
  }
}
