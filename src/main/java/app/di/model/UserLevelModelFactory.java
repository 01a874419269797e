/*
 * Builds UserLevelModel instances for a Dagger component: the factory is set up once with three
 * providers, and each get call pulls a repository manager and constructs a new model around it.
 * Because no result is kept, every requester receives its own model object.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.UserLevelModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an UserLevelModel on the repository manager. UserLevelModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class UserLevelModelFactory implements Factory<UserLevelModel> {
  /**
   * Not resolved up front; get calls it each time a model is made.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserLevelModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserLevelModel get() {
    // New object each call; this factory holds no cache.
    return newInstance(repositoryManagerProvider.get());
  }

  public static UserLevelModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserLevelModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Lets code with a manager in hand build the model without going through any provider.
   */
  public static UserLevelModel newInstance(IRepositoryManager repositoryManager) {
    return new UserLevelModel(repositoryManager);
  }
}
