/*
 * Creates GiveConsumerModel objects for the injection graph. get is the only method that reads a
 * provider: it takes the repository manager, passes it to the static newInstance and returns the
 * result. Each call therefore yields a distinct model, all sharing whatever manager the provider
 * gives.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.GiveConsumerModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a GiveConsumerModel on the repository manager. GiveConsumerModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class GiveConsumerModelFactory implements Factory<GiveConsumerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GiveConsumerModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GiveConsumerModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Same as the public constructor; the three provider arguments are stored in the order they are
   * passed.
   */
  public static GiveConsumerModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GiveConsumerModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Performs only the constructor call, so no further setup is applied to the returned model.
   */
  public static GiveConsumerModel newInstance(IRepositoryManager repositoryManager) {
    return new GiveConsumerModel(repositoryManager);
  }
}
