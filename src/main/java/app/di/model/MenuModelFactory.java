/*
 * Supplies MenuModel objects to the dependency graph. get() fetches a repository manager and
 * builds the model with it via newInstance; create is a static form of the constructor.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.MenuModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MenuModel on the repository manager. MenuModel has no members injector, so the Gson and
 * Application providers the component passes are kept but not read.
 */
public final class MenuModelFactory implements Factory<MenuModel> {
  /**
   * The constructor stores this without calling it, so the manager lookup waits until get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MenuModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MenuModel get() {
    // A new model per call; any sharing comes from the manager the provider returns.
    return newInstance(repositoryManagerProvider.get());
  }

  public static MenuModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MenuModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MenuModel newInstance(IRepositoryManager repositoryManager) {
    // Static, so it builds a model from a manager without needing a factory or any provider.
    return new MenuModel(repositoryManager);
  }
}
