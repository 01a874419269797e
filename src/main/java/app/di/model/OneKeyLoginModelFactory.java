/*
 * Produces a new OneKeyLoginModel each time get() runs and never reuses an earlier one.
 * Construction needs just the repository manager. Gson and Application are set afterwards through
 * the injector. All three providers are resolved inside get(), not when the factory is made.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.OneKeyLoginModel;
import com.jalrirex.kxx.mvp.model.OneKeyLoginModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an OneKeyLoginModel on the repository manager, then sets its Gson and Application through
 * OneKeyLoginModelInjector.
 */
public final class OneKeyLoginModelFactory implements Factory<OneKeyLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OneKeyLoginModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OneKeyLoginModel get() {
    // The injector calls need a built instance, so newInstance runs before them.
    OneKeyLoginModel instance = newInstance(repositoryManagerProvider.get());
    OneKeyLoginModelInjector.injectGson(instance, gsonProvider.get());
    OneKeyLoginModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static way to build the factory; it only wraps the constructor and stores the providers
   * without resolving any.
   */
  public static OneKeyLoginModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OneKeyLoginModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static OneKeyLoginModel newInstance(IRepositoryManager repositoryManager) {
    return new OneKeyLoginModel(repositoryManager);
  }
}
