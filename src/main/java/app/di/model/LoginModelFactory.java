/*
 * Supplies LoginModel objects to the dependency graph by turning a repository-manager provider
 * into a fresh model on each get(), with newInstance doing the actual construction.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.LoginModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a LoginModel on the repository manager. LoginModel has no members injector, so the Gson
 * and Application providers the component passes are kept but not read.
 */
public final class LoginModelFactory implements Factory<LoginModel> {
  /**
   * Kept unresolved until get(), so the manager used is the one the provider gives at call time.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoginModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginModel get() {
    // Never returns a cached model; each call constructs another.
    return newInstance(repositoryManagerProvider.get());
  }

  public static LoginModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Equivalent to calling the constructor; the providers are passed through unchanged.
    return new LoginModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static LoginModel newInstance(IRepositoryManager repositoryManager) {
    return new LoginModel(repositoryManager);
  }
}
