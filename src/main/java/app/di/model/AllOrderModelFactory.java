/*
 * Produces an AllOrderModel for every get() call by taking the current repository manager from its
 * provider and passing it to the model's constructor through newInstance. The model is returned as
 * constructed, with no members injection afterwards, and no instance is kept between calls.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.AllOrderModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AllOrderModel on the repository manager. AllOrderModel has no members injector, so the
 * Gson and Application providers the component passes are kept but not read.
 */
public final class AllOrderModelFactory implements Factory<AllOrderModel> {
  /**
   * Queried on each get(); its value is the model's sole constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AllOrderModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AllOrderModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static AllOrderModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Equivalent to the constructor; providers are stored, not read, until get() runs.
    return new AllOrderModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AllOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new AllOrderModel(repositoryManager);
  }
}
