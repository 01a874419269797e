/*
 * Supplies fully set-up SafePassModel objects to a Dagger component. create stores the providers
 * without calling them. Each get call constructs the model via newInstance with one repository
 * manager, then obtains a Gson and an Application and hands them to the injector. Nothing is
 * cached, so each get calls every provider again.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.SafePassModel;
import com.jalrirex.kxx.mvp.model.SafePassModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SafePassModel on the repository manager, then sets its Gson and Application through
 * SafePassModelInjector.
 */
public final class SafePassModelFactory implements Factory<SafePassModel> {
  /**
   * Used first in each get call, because construction has to happen before the injector can write
   * into the model.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SafePassModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SafePassModel get() {
    // The instance has to exist before the two injector calls below.
    SafePassModel instance = newInstance(repositoryManagerProvider.get());
    // Written after the constructor runs, so the constructor cannot use these values; only the
    // returned model carries both.
    SafePassModelInjector.injectGson(instance, gsonProvider.get());
    SafePassModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SafePassModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SafePassModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs the constructor only; Gson and Application are not set on a model built here by this
   * factory.
   */
  public static SafePassModel newInstance(IRepositoryManager repositoryManager) {
    return new SafePassModel(repositoryManager);
  }
}
