/*
 * Supplies DealSucceedAcyivityModel objects, created in two steps. First get builds the model on
 * the repository manager through newInstance, then it hands the instance with the Gson and
 * Application values to DealSucceedActivityModelInjector, whose name differs in spelling from the
 * model type. Each get calls all three providers once and returns a new, uncached model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.DealSucceedAcyivityModel;
import com.jalrirex.kxx.mvp.model.DealSucceedActivityModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a DealSucceedAcyivityModel on the repository manager, then sets its Gson and Application
 * through DealSucceedActivityModelInjector.
 */
public final class DealSucceedActivityModelFactory implements Factory<DealSucceedAcyivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Read only inside get, for the injector step after construction.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DealSucceedActivityModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DealSucceedAcyivityModel get() {
    // The instance must exist before the injector calls, which apply Gson first and Application
    // second.
    DealSucceedAcyivityModel instance = newInstance(repositoryManagerProvider.get());
    DealSucceedActivityModelInjector.injectGson(instance, gsonProvider.get());
    DealSucceedActivityModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without resolving them; nothing is fetched until get runs.
   */
  public static DealSucceedActivityModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DealSucceedActivityModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Makes none of the DealSucceedActivityModelInjector calls that get performs, so the result
   * holds only what the constructor sets.
   */
  public static DealSucceedAcyivityModel newInstance(IRepositoryManager repositoryManager) {
    return new DealSucceedAcyivityModel(repositoryManager);
  }
}
