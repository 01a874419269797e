/*
 * Returns a new OrderStocksModel from every get() call. The model takes its repository manager in
 * the constructor. It receives Gson and Application only afterwards, through
 * OrderStocksModelInjector, so each step in get() relies on the one before it.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.OrderStocksModel;
import com.jalrirex.kxx.mvp.model.OrderStocksModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an OrderStocksModel on the repository manager, then sets its Gson and Application through
 * OrderStocksModelInjector.
 */
public final class OrderStocksModelFactory implements Factory<OrderStocksModel> {
  /**
   * Queried inside get(); if this provider is scoped, all models built here share the one manager
   * it returns.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderStocksModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderStocksModel get() {
    // newInstance runs first because the injector needs an existing object to write into.
    OrderStocksModel instance = newInstance(repositoryManagerProvider.get());
    OrderStocksModelInjector.injectGson(instance, gsonProvider.get());
    OrderStocksModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static OrderStocksModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only stores the providers; none of them is asked for a value here.
    return new OrderStocksModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static OrderStocksModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderStocksModel(repositoryManager);
  }
}
