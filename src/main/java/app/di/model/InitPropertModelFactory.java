/*
 * Yields InitPropertModel objects for injection. create wraps the constructor, and the constructor
 * records three providers. get is the one place a provider is read: it fetches a repository
 * manager and forwards it to newInstance. No model exists until get is called, and each call
 * constructs another.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.InitPropertModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a InitPropertModel on the repository manager. InitPropertModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class InitPropertModelFactory implements Factory<InitPropertModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Records the providers without calling any of them.
   */
  public InitPropertModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The repository manager is passed through as its provider returns it, with no check or
   * transformation.
   */
  @Override
  public InitPropertModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static InitPropertModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InitPropertModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static InitPropertModel newInstance(IRepositoryManager repositoryManager) {
    return new InitPropertModel(repositoryManager);
  }
}
