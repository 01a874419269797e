/*
 * Supplies CancelOrderModel instances: get() pulls a repository manager from its provider and
 * constructs the model with it through newInstance, returning it without any members injection. No
 * model is cached, so each call yields a distinct one.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.CancelOrderModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a CancelOrderModel on the repository manager. CancelOrderModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class CancelOrderModelFactory implements Factory<CancelOrderModel> {
  /**
   * Queried once per get(); its result is the only argument the model's constructor receives.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CancelOrderModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CancelOrderModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static CancelOrderModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Equivalent to the constructor; it takes the same providers in the same order and reads none
    // of them.
    return new CancelOrderModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CancelOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new CancelOrderModel(repositoryManager);
  }
}
