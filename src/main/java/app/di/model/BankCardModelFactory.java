/*
 * Produces BankCardModel instances: each get() asks repositoryManagerProvider for a manager and
 * constructs the model with it through newInstance. The result is returned immediately, with no
 * injector step, and the factory keeps no reference to it, so repeated calls produce separate
 * models.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.BankCardModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a BankCardModel on the repository manager. BankCardModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class BankCardModelFactory implements Factory<BankCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BankCardModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BankCardModel get() {
    // The provider is read here, per call, so the manager is whichever one the provider returns at
    // that moment.
    return newInstance(repositoryManagerProvider.get());
  }

  public static BankCardModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BankCardModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct constructor call, also usable without a factory instance.
   */
  public static BankCardModel newInstance(IRepositoryManager repositoryManager) {
    return new BankCardModel(repositoryManager);
  }
}
