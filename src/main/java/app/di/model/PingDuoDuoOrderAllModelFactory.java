/*
 * Supplies PingDuoDuoOrderAllModel objects to a Dagger component. create only keeps the three
 * providers; each get call draws one repository manager and gives it to newInstance, which runs
 * the model's constructor. No model is kept here, so every get call produces a separate instance.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.PingDuoDuoOrderAllModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PingDuoDuoOrderAllModel on the repository manager. PingDuoDuoOrderAllModel has no
 * members injector, so the Gson and Application providers the component passes are kept but not
 * read.
 */
public final class PingDuoDuoOrderAllModelFactory implements Factory<PingDuoDuoOrderAllModel> {
  /**
   * Consulted on each get call, so two models may receive different managers if the provider
   * returns different ones.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PingDuoDuoOrderAllModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PingDuoDuoOrderAllModel get() {
    // No checks are added: a null from the provider reaches the constructor, and exceptions
    // propagate.
    return newInstance(repositoryManagerProvider.get());
  }

  public static PingDuoDuoOrderAllModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PingDuoDuoOrderAllModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model straight from a supplied manager, without any provider.
   */
  public static PingDuoDuoOrderAllModel newInstance(IRepositoryManager repositoryManager) {
    return new PingDuoDuoOrderAllModel(repositoryManager);
  }
}
