/*
 * Supplies JingDongOrderModel objects to the dependency graph. get() takes a repository manager
 * from its provider, builds the model through newInstance, then sets Gson and Application on it
 * through JingDongOrderModelInjector. The two inject calls need the built instance, so
 * construction must come first.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.JingDongOrderModel;
import com.jalrirex.kxx.mvp.model.JingDongOrderModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a JingDongOrderModel on the repository manager, then sets its Gson and Application
 * through JingDongOrderModelInjector.
 */
public final class JingDongOrderModelFactory implements Factory<JingDongOrderModel> {
  /**
   * The constructor only stores the providers and calls none of them, so each dependency is looked
   * up on every get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public JingDongOrderModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JingDongOrderModel get() {
    // A new model is built on every call; whether the manager, Gson and Application are shared
    // depends on what each provider returns.
    JingDongOrderModel instance = newInstance(repositoryManagerProvider.get());
    JingDongOrderModelInjector.injectGson(instance, gsonProvider.get());
    JingDongOrderModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static JingDongOrderModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new JingDongOrderModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor, so a model made here directly has neither the Gson nor the
   * Application that get() adds.
   */
  public static JingDongOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new JingDongOrderModel(repositoryManager);
  }
}
