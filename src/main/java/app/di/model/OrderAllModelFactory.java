/*
 * Creates an OrderAllModel per get() call in two stages. First comes constructor injection with
 * the repository manager, then field injection of Gson and Application by OrderAllModelInjector.
 * Providers are held untouched until get(), so building the factory resolves none of them.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.OrderAllModel;
import com.jalrirex.kxx.mvp.model.OrderAllModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an OrderAllModel on the repository manager, then sets its Gson and Application through
 * OrderAllModelInjector.
 */
public final class OrderAllModelFactory implements Factory<OrderAllModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Queried anew on each get(); the Gson a model receives is whatever this provider returns at
   * that moment.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderAllModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderAllModel get() {
    OrderAllModel instance = newInstance(repositoryManagerProvider.get());
    // Gson is injected before Application, and the instance is only returned after both calls
    // finish.
    OrderAllModelInjector.injectGson(instance, gsonProvider.get());
    OrderAllModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static OrderAllModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderAllModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static OrderAllModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderAllModel(repositoryManager);
  }
}
