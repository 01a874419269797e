/*
 * Supplies ConsumerListModel objects in two steps: get builds the model on the repository manager
 * through newInstance, then ConsumerListModelInjector receives the new instance with the Gson and
 * Application values. Each get calls all three providers once and returns a new, uncached model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.ConsumerListModel;
import com.jalrirex.kxx.mvp.model.ConsumerListModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ConsumerListModel on the repository manager, then sets its Gson and Application through
 * ConsumerListModelInjector.
 */
public final class ConsumerListModelFactory implements Factory<ConsumerListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Used only after construction, by the injector step in get.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ConsumerListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConsumerListModel get() {
    // The instance must exist before the injector calls, which run in order: Gson first, then
    // Application.
    ConsumerListModel instance = newInstance(repositoryManagerProvider.get());
    ConsumerListModelInjector.injectGson(instance, gsonProvider.get());
    ConsumerListModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers; none is called until get.
   */
  public static ConsumerListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ConsumerListModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Makes none of the injector calls that get performs, so the result carries only what the
   * constructor sets from the repository manager.
   */
  public static ConsumerListModel newInstance(IRepositoryManager repositoryManager) {
    return new ConsumerListModel(repositoryManager);
  }
}
