/*
 * Produces JingDongOrderCancelModel objects. create wraps the constructor, which records the
 * repository manager, Gson and Application providers. get then constructs the model from the
 * resolved repository manager and lets JingDongOrderCancelModelInjector set Gson followed by
 * Application. The model is returned only once both are in place, and each call builds and injects
 * a new instance.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.JingDongOrderCancelModel;
import com.jalrirex.kxx.mvp.model.JingDongOrderCancelModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a JingDongOrderCancelModel on the repository manager, then sets its Gson and Application
 * through JingDongOrderCancelModelInjector.
 */
public final class JingDongOrderCancelModelFactory implements Factory<JingDongOrderCancelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public JingDongOrderCancelModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * All three providers are read on every call, so a provider that yields a new object each time
   * gives each model its own Gson or Application.
   */
  @Override
  public JingDongOrderCancelModel get() {
    JingDongOrderCancelModel instance = newInstance(repositoryManagerProvider.get());
    JingDongOrderCancelModelInjector.injectGson(instance, gsonProvider.get());
    JingDongOrderCancelModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static JingDongOrderCancelModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new JingDongOrderCancelModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Leaves Gson and Application unset, since only get applies the injector.
   */
  public static JingDongOrderCancelModel newInstance(IRepositoryManager repositoryManager) {
    return new JingDongOrderCancelModel(repositoryManager);
  }
}
