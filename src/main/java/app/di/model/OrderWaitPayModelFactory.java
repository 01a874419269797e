/*
 * Turns three providers into a fully injected OrderWaitPayModel on each get() call. The repository
 * manager goes into the constructor, and Gson and Application follow through
 * OrderWaitPayModelInjector once the object exists. Neither the constructor nor create() calls any
 * provider, so resolution happens per model, inside get().
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.OrderWaitPayModel;
import com.jalrirex.kxx.mvp.model.OrderWaitPayModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a OrderWaitPayModel on the repository manager, then sets its Gson and Application
 * through OrderWaitPayModelInjector.
 */
public final class OrderWaitPayModelFactory implements Factory<OrderWaitPayModel> {
  /**
   * Each get() calls this provider again, so whether models share the manager follows the
   * provider's scoping.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderWaitPayModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderWaitPayModel get() {
    OrderWaitPayModel instance = newInstance(repositoryManagerProvider.get());
    OrderWaitPayModelInjector.injectGson(instance, gsonProvider.get());
    OrderWaitPayModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static OrderWaitPayModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderWaitPayModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips member injection: the returned model has only the repository manager from this call.
   */
  public static OrderWaitPayModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderWaitPayModel(repositoryManager);
  }
}
