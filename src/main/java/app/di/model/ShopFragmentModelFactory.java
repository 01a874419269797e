/*
 * Supplies ShopFragmentModel objects to a Dagger component. create stores the providers uncalled,
 * and each get call fetches one repository manager and hands it to newInstance, which runs the
 * model's constructor. No instance is held, so repeated get calls give distinct models.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.ShopFragmentModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ShopFragmentModel on the repository manager. ShopFragmentModel has no members injector,
 * so the Gson and Application providers the component passes are kept but not read.
 */
public final class ShopFragmentModelFactory implements Factory<ShopFragmentModel> {
  /**
   * Read on every get call rather than once, so the manager is fetched when each model is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ShopFragmentModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShopFragmentModel get() {
    // No null check here; a missing manager or a thrown exception passes straight through.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ShopFragmentModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ShopFragmentModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Lets a caller with a manager build the model directly, with no provider.
   */
  public static ShopFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new ShopFragmentModel(repositoryManager);
  }
}
