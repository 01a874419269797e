/*
 * Yields a fresh OrderDetailModel from get() on every call. The flow is fixed: resolve the
 * repository manager and construct, then resolve Gson and Application and hand each to
 * OrderDetailModelInjector. create() and the constructor only store providers, so no dependency is
 * fetched until a model is requested.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.OrderDetailModel;
import com.jalrirex.kxx.mvp.model.OrderDetailModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an OrderDetailModel on the repository manager, then sets its Gson and Application through
 * OrderDetailModelInjector.
 */
public final class OrderDetailModelFactory implements Factory<OrderDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Resolved at injection time inside get(), not when the factory is created.
   */
  private final Provider<Application> applicationProvider;

  public OrderDetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderDetailModel get() {
    OrderDetailModel instance = newInstance(repositoryManagerProvider.get());
    OrderDetailModelInjector.injectGson(instance, gsonProvider.get());
    OrderDetailModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static OrderDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderDetailModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor-only path; Gson and Application stay unset unless the caller runs the injector
   * afterwards, as get() does.
   */
  public static OrderDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderDetailModel(repositoryManager);
  }
}
