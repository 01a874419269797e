/*
 * Supplies AddAddressModel instances, each built fresh on get(): a repository manager goes to the
 * constructor, then AddAddressModelInjector sets Gson and Application on the new object. The
 * injection calls depend on an instance already existing, so their place after newInstance cannot
 * move earlier.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.AddAddressModel;
import com.jalrirex.kxx.mvp.model.AddAddressModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a AddAddressModel on the repository manager, then sets its Gson and Application
 * through AddAddressModelInjector.
 */
public final class AddAddressModelFactory implements Factory<AddAddressModel> {
  /**
   * Queried on each get(); the manager it returns is the model's only constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddAddressModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddAddressModel get() {
    AddAddressModel instance = newInstance(repositoryManagerProvider.get());
    AddAddressModelInjector.injectGson(instance, gsonProvider.get());
    AddAddressModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AddAddressModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddAddressModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Bypasses injection entirely, so the returned model has had neither Gson nor Application set by
   * this factory.
   */
  public static AddAddressModel newInstance(IRepositoryManager repositoryManager) {
    return new AddAddressModel(repositoryManager);
  }
}
