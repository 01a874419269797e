/*
 * Supplies AccountDetailModel instances: get() takes a repository manager from its provider,
 * constructs the model through newInstance, and only afterwards hands Gson and Application to
 * AccountDetailModelInjector, because the injector writes into an object that must already exist.
 * Every get() builds a new model and asks each provider again.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.AccountDetailModel;
import com.jalrirex.kxx.mvp.model.AccountDetailModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AccountDetailModel on the repository manager, then sets its Gson and Application
 * through AccountDetailModelInjector.
 */
public final class AccountDetailModelFactory implements Factory<AccountDetailModel> {
  /**
   * Read once per get(); whether successive models share one repository manager depends on how
   * this provider is scoped.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AccountDetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountDetailModel get() {
    AccountDetailModel instance = newInstance(repositoryManagerProvider.get());
    AccountDetailModelInjector.injectGson(instance, gsonProvider.get());
    AccountDetailModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AccountDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AccountDetailModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor call only; a model from here lacks Gson and Application until the injector runs on
   * it.
   */
  public static AccountDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new AccountDetailModel(repositoryManager);
  }
}
