/*
 * Provides HomeSearchModel instances to the dependency graph. The component obtains the factory
 * via create and then calls get for each injection. get reads the repository manager provider once
 * and passes the value to newInstance, which constructs the model. Nothing is memoised, so each
 * call gives a new object.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.HomeSearchModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a HomeSearchModel on the repository manager. HomeSearchModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class HomeSearchModelFactory implements Factory<HomeSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeSearchModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * If the repository manager provider returns null, that null is handed unchanged to the model
   * constructor.
   */
  @Override
  public HomeSearchModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Delegates to the constructor with the arguments in the same order.
   */
  public static HomeSearchModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeSearchModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static HomeSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeSearchModel(repositoryManager);
  }
}
