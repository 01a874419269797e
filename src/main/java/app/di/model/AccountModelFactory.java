/*
 * Supplies AccountModel instances by constructing each one on a repository manager and then
 * injecting Gson and Application into it through AccountModelInjector. Construction must come
 * first since the injector needs the instance; the three providers are fixed at construction and
 * read anew on every get().
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.AccountModel;
import com.jalrirex.kxx.mvp.model.AccountModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AccountModel on the repository manager, then sets its Gson and Application through
 * AccountModelInjector.
 */
public final class AccountModelFactory implements Factory<AccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AccountModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountModel get() {
    // Each call yields a distinct model; any sharing of the manager, Gson or Application comes
    // from the providers' own scoping.
    AccountModel instance = newInstance(repositoryManagerProvider.get());
    AccountModelInjector.injectGson(instance, gsonProvider.get());
    AccountModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static AccountModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AccountModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AccountModel newInstance(IRepositoryManager repositoryManager) {
    return new AccountModel(repositoryManager);
  }
}
