/*
 * Supplies ConsumerFailModel objects in two steps: get builds the model on the repository manager
 * through newInstance, then passes the new instance with the Gson and Application values to
 * ConsumerFailModelInjector. All three providers are called once per get, and no instance is
 * cached.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.ConsumerFailModel;
import com.jalrirex.kxx.mvp.model.ConsumerFailModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ConsumerFailModel on the repository manager, then sets its Gson and Application through
 * ConsumerFailModelInjector.
 */
public final class ConsumerFailModelFactory implements Factory<ConsumerFailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Read only in get, for the injector step that follows construction.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ConsumerFailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConsumerFailModel get() {
    // Construction has to come first because both injector calls need an existing instance; Gson
    // is set before Application.
    ConsumerFailModel instance = newInstance(repositoryManagerProvider.get());
    ConsumerFailModelInjector.injectGson(instance, gsonProvider.get());
    ConsumerFailModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them, so dependencies resolve only when get runs.
   */
  public static ConsumerFailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ConsumerFailModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips the two injector calls that get makes, so callers who need those values must apply
   * ConsumerFailModelInjector themselves.
   */
  public static ConsumerFailModel newInstance(IRepositoryManager repositoryManager) {
    return new ConsumerFailModel(repositoryManager);
  }
}
