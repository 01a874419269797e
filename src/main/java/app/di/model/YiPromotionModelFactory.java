/*
 * Produces YiPromotionModel objects for a Dagger component, which sets up this factory once with
 * three providers. Every get asks the repository-manager provider for a manager at that moment and
 * constructs a new model with it, so no two calls share a model through this class.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.YiPromotionModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a YiPromotionModel on the repository manager. YiPromotionModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class YiPromotionModelFactory implements Factory<YiPromotionModel> {
  /**
   * Resolved lazily, once per get, never during factory construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public YiPromotionModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public YiPromotionModel get() {
    // Distinct model every call; any sharing of the manager comes from the provider's binding.
    return newInstance(repositoryManagerProvider.get());
  }

  public static YiPromotionModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new YiPromotionModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model straight from a manager, skipping the providers.
   */
  public static YiPromotionModel newInstance(IRepositoryManager repositoryManager) {
    return new YiPromotionModel(repositoryManager);
  }
}
