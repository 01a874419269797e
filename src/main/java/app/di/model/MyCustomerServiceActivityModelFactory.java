/*
 * Supplies MyCustomerServiceActivityModel objects to the dependency graph. get() asks the stored
 * repository-manager provider for a manager and hands it to newInstance, which calls the model's
 * constructor. create and the constructor only store the three providers.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.MyCustomerServiceActivityModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MyCustomerServiceActivityModel on the repository manager. MyCustomerServiceActivityModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class MyCustomerServiceActivityModelFactory implements Factory<MyCustomerServiceActivityModel> {
  /**
   * Stored unresolved; the provider runs only when get() is called.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyCustomerServiceActivityModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyCustomerServiceActivityModel get() {
    // A fresh model per call; the manager inside is whatever the provider returns at that moment.
    return newInstance(repositoryManagerProvider.get());
  }

  public static MyCustomerServiceActivityModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Passes the providers through in constructor order; their differing types keep a swapped
    // argument from compiling.
    return new MyCustomerServiceActivityModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MyCustomerServiceActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new MyCustomerServiceActivityModel(repositoryManager);
  }
}
