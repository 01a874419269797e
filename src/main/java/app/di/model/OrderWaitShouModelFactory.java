/*
 * Makes a new OrderWaitShouModel whenever get() is called and never caches one. The providers
 * stored at construction are resolved in a fixed order inside get(). The repository manager goes
 * to the constructor, then Gson and Application go to the injector, which needs the finished
 * instance.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.OrderWaitShouModel;
import com.jalrirex.kxx.mvp.model.OrderWaitShouModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a OrderWaitShouModel on the repository manager, then sets its Gson and Application
 * through OrderWaitShouModelInjector.
 */
public final class OrderWaitShouModelFactory implements Factory<OrderWaitShouModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Read after Gson inside get(); the value it returns is the one written into the model.
   */
  private final Provider<Application> applicationProvider;

  public OrderWaitShouModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderWaitShouModel get() {
    // The injector calls take this instance, so it must be built first.
    OrderWaitShouModel instance = newInstance(repositoryManagerProvider.get());
    OrderWaitShouModelInjector.injectGson(instance, gsonProvider.get());
    OrderWaitShouModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the three providers without resolving any of them.
   */
  public static OrderWaitShouModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderWaitShouModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static OrderWaitShouModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderWaitShouModel(repositoryManager);
  }
}
