/*
 * Produces a new BannerDetailModel on every get(): the repository manager comes from its provider
 * at call time and goes straight into the model's constructor via newInstance. No injector call
 * follows, so the manager is the only thing this factory passes to the model, and no instance is
 * retained between calls.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.BannerDetailModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a BannerDetailModel on the repository manager. BannerDetailModel has no members injector,
 * so the Gson and Application providers the component passes are kept but not read.
 */
public final class BannerDetailModelFactory implements Factory<BannerDetailModel> {
  /**
   * Not read by the constructor; only get() queries it, once per model.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BannerDetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BannerDetailModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static BannerDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BannerDetailModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor call alone, the same step get() ends with.
   */
  public static BannerDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new BannerDetailModel(repositoryManager);
  }
}
