/*
 * Supplies DetailCommitOrderModel objects in two steps: get constructs the model on the repository
 * manager through newInstance, then DetailCommitOrderModelInjector receives the instance with the
 * Gson and Application values. Each get call invokes all three providers once, and because the
 * factory caches nothing, every call returns a separate model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.DetailCommitOrderModel;
import com.jalrirex.kxx.mvp.model.DetailCommitOrderModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a DetailCommitOrderModel on the repository manager, then sets its Gson and Application
 * through DetailCommitOrderModelInjector.
 */
public final class DetailCommitOrderModelFactory implements Factory<DetailCommitOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Read only inside get, for the injector step that follows construction.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DetailCommitOrderModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DetailCommitOrderModel get() {
    // The instance has to exist before the injector calls, which apply Gson first and Application
    // second.
    DetailCommitOrderModel instance = newInstance(repositoryManagerProvider.get());
    DetailCommitOrderModelInjector.injectGson(instance, gsonProvider.get());
    DetailCommitOrderModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without resolving them, so creating the factory fetches no dependency.
   */
  public static DetailCommitOrderModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DetailCommitOrderModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Makes none of the DetailCommitOrderModelInjector calls that get performs, so callers that use
   * it directly must apply those calls themselves if the values are needed.
   */
  public static DetailCommitOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new DetailCommitOrderModel(repositoryManager);
  }
}
