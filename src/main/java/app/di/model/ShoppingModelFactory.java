/*
 * Supplies ShoppingModel objects to a Dagger component. create keeps the providers without calling
 * them, and each get call takes one repository manager and gives it to newInstance, which runs the
 * constructor. No model is stored, so every get yields a fresh one.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.ShoppingModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ShoppingModel on the repository manager. ShoppingModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class ShoppingModelFactory implements Factory<ShoppingModel> {
  /**
   * Called once per get, so the manager is looked up when a model is made, not when the factory
   * is.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ShoppingModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShoppingModel get() {
    // Passes a null manager on unchecked; provider or constructor exceptions reach the caller.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ShoppingModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ShoppingModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Lets code that already holds a manager build the model with no provider.
   */
  public static ShoppingModel newInstance(IRepositoryManager repositoryManager) {
    return new ShoppingModel(repositoryManager);
  }
}
