/*
 * Supplies ShoppingAddressModel objects to a Dagger component. create only keeps the providers;
 * each get call draws one repository manager and passes it to newInstance, which calls the model's
 * constructor. Nothing is cached, so each get produces a separate instance.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.ShoppingAddressModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ShoppingAddressModel on the repository manager. ShoppingAddressModel has no members
 * injector, so the Gson and Application providers the component passes are kept but not read.
 */
public final class ShoppingAddressModelFactory implements Factory<ShoppingAddressModel> {
  /**
   * Consulted on every get call, so each model gets the manager the provider yields at that
   * moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ShoppingAddressModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShoppingAddressModel get() {
    // Adds no checks: a null manager reaches the constructor, and exceptions from either
    // propagate.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ShoppingAddressModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ShoppingAddressModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model from a given manager, bypassing all providers.
   */
  public static ShoppingAddressModel newInstance(IRepositoryManager repositoryManager) {
    return new ShoppingAddressModel(repositoryManager);
  }
}
