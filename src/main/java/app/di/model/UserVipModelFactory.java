/*
 * Creates UserVipModel objects for a Dagger component, which sets up this factory once with three
 * providers and calls get for each model. get obtains the repository manager at call time and
 * constructs a new model with it; no model is retained between calls.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.UserVipModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a UserVipModel on the repository manager. UserVipModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class UserVipModelFactory implements Factory<UserVipModel> {
  /**
   * Read lazily, once per get, so construction of the factory does not touch the manager.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserVipModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserVipModel get() {
    // Never reuses a previous model; every call constructs one.
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Static creator matching the constructor's parameters and their order.
   */
  public static UserVipModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserVipModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static UserVipModel newInstance(IRepositoryManager repositoryManager) {
    return new UserVipModel(repositoryManager);
  }
}
