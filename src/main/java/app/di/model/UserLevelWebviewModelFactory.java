/*
 * Supplies UserLevelWebviewModel objects to a Dagger graph. After the graph builds this factory
 * once from its providers, each get requests a repository manager and constructs a fresh model on
 * it, so the lifetime of the returned model is decided by whoever calls get, not by this class.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.UserLevelWebviewModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a UserLevelWebviewModel on the repository manager. UserLevelWebviewModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class UserLevelWebviewModelFactory implements Factory<UserLevelWebviewModel> {
  /**
   * Looked up in get rather than stored as a resolved value, deferring the manager until first
   * use.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserLevelWebviewModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserLevelWebviewModel get() {
    // Each call yields a distinct model instance.
    return newInstance(repositoryManagerProvider.get());
  }

  public static UserLevelWebviewModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserLevelWebviewModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor route used by get, also open to callers that already hold a manager.
   */
  public static UserLevelWebviewModel newInstance(IRepositoryManager repositoryManager) {
    return new UserLevelWebviewModel(repositoryManager);
  }
}
