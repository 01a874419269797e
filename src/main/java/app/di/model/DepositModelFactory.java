/*
 * Supplies DepositModel objects in two steps: get constructs the model on the repository manager
 * through newInstance, then DepositModelInjector receives the instance with the Gson and
 * Application values. Each call to get invokes all three providers once and returns a separate
 * model, since none is cached.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.DepositModel;
import com.jalrirex.kxx.mvp.model.DepositModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a DepositModel on the repository manager, then sets its Gson and Application through
 * DepositModelInjector.
 */
public final class DepositModelFactory implements Factory<DepositModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Used only after construction, by the injector step in get.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DepositModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DepositModel get() {
    // Construction precedes injection because both injector calls act on the instance; Gson is set
    // before Application.
    DepositModel instance = newInstance(repositoryManagerProvider.get());
    DepositModelInjector.injectGson(instance, gsonProvider.get());
    DepositModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers; no dependency resolves until get.
   */
  public static DepositModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DepositModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips the DepositModelInjector calls that get makes, so direct callers must apply them if they
   * need those values.
   */
  public static DepositModel newInstance(IRepositoryManager repositoryManager) {
    return new DepositModel(repositoryManager);
  }
}
