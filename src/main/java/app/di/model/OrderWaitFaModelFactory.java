/*
 * Creates OrderWaitFaModel instances, one per get() call. Each call fetches the repository manager
 * and constructs through newInstance. It then fetches Gson and Application and injects them with
 * OrderWaitFaModelInjector. Providers are read only inside get(), so each model gets what they
 * supply at that moment.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.OrderWaitFaModel;
import com.jalrirex.kxx.mvp.model.OrderWaitFaModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an OrderWaitFaModel on the repository manager, then sets its Gson and Application through
 * OrderWaitFaModelInjector.
 */
public final class OrderWaitFaModelFactory implements Factory<OrderWaitFaModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Used only after construction, to fill the model's Gson through the injector.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderWaitFaModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderWaitFaModel get() {
    OrderWaitFaModel instance = newInstance(repositoryManagerProvider.get());
    OrderWaitFaModelInjector.injectGson(instance, gsonProvider.get());
    // Application is the last dependency set; the model is fully injected when it is returned on
    // the next line.
    OrderWaitFaModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static OrderWaitFaModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderWaitFaModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static OrderWaitFaModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderWaitFaModel(repositoryManager);
  }
}
