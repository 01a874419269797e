/*
 * Supplies LogisticsModel objects to the dependency graph. Each get() asks the repository-manager
 * provider for a manager and constructs the model with it via newInstance; create wraps the
 * constructor.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.LogisticsModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a LogisticsModel on the repository manager. LogisticsModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class LogisticsModelFactory implements Factory<LogisticsModel> {
  /**
   * get() reads only this provider; it is stored here and not called until then.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LogisticsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LogisticsModel get() {
    // Builds a distinct model per call, so two requests for this factory's output yield two
    // objects.
    return newInstance(repositoryManagerProvider.get());
  }

  public static LogisticsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LogisticsModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static LogisticsModel newInstance(IRepositoryManager repositoryManager) {
    // Usable without a factory when a manager is already at hand.
    return new LogisticsModel(repositoryManager);
  }
}
