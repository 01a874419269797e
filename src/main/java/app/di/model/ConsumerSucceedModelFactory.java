/*
 * Supplies ConsumerSucceedModel objects in two steps: get constructs the model on the repository
 * manager through newInstance, then hands the instance with the Gson and Application values to
 * ConsumerSucceedModelInjector. Every get call invokes each provider once and yields a separate
 * model, since nothing is cached.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.ConsumerSucceedModel;
import com.jalrirex.kxx.mvp.model.ConsumerSucceedModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ConsumerSucceedModel on the repository manager, then sets its Gson and Application
 * through ConsumerSucceedModelInjector.
 */
public final class ConsumerSucceedModelFactory implements Factory<ConsumerSucceedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Consulted only after construction, when get runs the injector step.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ConsumerSucceedModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConsumerSucceedModel get() {
    // Building comes first since both injector calls operate on the existing instance; Gson is
    // applied before Application.
    ConsumerSucceedModel instance = newInstance(repositoryManagerProvider.get());
    ConsumerSucceedModelInjector.injectGson(instance, gsonProvider.get());
    ConsumerSucceedModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving them; resolution waits for get.
   */
  public static ConsumerSucceedModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ConsumerSucceedModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Omits the injector calls made in get, so callers using it directly must apply
   * ConsumerSucceedModelInjector themselves if they need those values.
   */
  public static ConsumerSucceedModel newInstance(IRepositoryManager repositoryManager) {
    return new ConsumerSucceedModel(repositoryManager);
  }
}
