/*
 * Supplies CouponsModel objects in two steps: get builds the model on the repository manager
 * through newInstance, then CouponsModelInjector receives the instance with the Gson and
 * Application values. Each get resolves all three providers once and returns a new model, as
 * nothing is cached.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.CouponsModel;
import com.jalrirex.kxx.mvp.model.CouponsModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a CouponsModel on the repository manager, then sets its Gson and Application
 * through CouponsModelInjector.
 */
public final class CouponsModelFactory implements Factory<CouponsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Read in get only, for the injector step after construction.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CouponsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CouponsModel get() {
    // Both injector calls need the finished instance, so construction comes first, then Gson, then
    // Application.
    CouponsModel instance = newInstance(repositoryManagerProvider.get());
    CouponsModelInjector.injectGson(instance, gsonProvider.get());
    CouponsModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them.
   */
  public static CouponsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CouponsModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Unlike get, makes no CouponsModelInjector calls, so callers must do that step themselves if
   * they need it.
   */
  public static CouponsModel newInstance(IRepositoryManager repositoryManager) {
    return new CouponsModel(repositoryManager);
  }
}
