/*
 * Provides VipEquitiesModel instances to a Dagger graph: create or the constructor wires three
 * providers once, and each get then constructs a fresh model over the repository manager fetched
 * at that moment. Nothing is cached, so two calls always return two different objects.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.VipEquitiesModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a VipEquitiesModel on the repository manager. VipEquitiesModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class VipEquitiesModelFactory implements Factory<VipEquitiesModel> {
  /**
   * Queried per get, so the manager is not resolved before a model is requested.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VipEquitiesModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VipEquitiesModel get() {
    // Fresh model every call; the provider decides whether the manager underneath is shared.
    return newInstance(repositoryManagerProvider.get());
  }

  public static VipEquitiesModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VipEquitiesModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Same construction get performs, minus the provider lookup.
   */
  public static VipEquitiesModel newInstance(IRepositoryManager repositoryManager) {
    return new VipEquitiesModel(repositoryManager);
  }
}
