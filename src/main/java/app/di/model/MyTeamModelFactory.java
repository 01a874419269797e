/*
 * Supplies MyTeamModel objects to the dependency graph by turning a repository-manager provider
 * into a newly constructed model on each get(), through newInstance.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.MyTeamModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MyTeamModel on the repository manager. MyTeamModel has no members injector, so the Gson
 * and Application providers the component passes are kept but not read.
 */
public final class MyTeamModelFactory implements Factory<MyTeamModel> {
  /**
   * Held as a provider; the constructor does not call it.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyTeamModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyTeamModel get() {
    // One provider call and one new model per invocation; no instance is kept between calls.
    return newInstance(repositoryManagerProvider.get());
  }

  public static MyTeamModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Forwards the providers unchanged to the constructor.
    return new MyTeamModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MyTeamModel newInstance(IRepositoryManager repositoryManager) {
    // Runs the constructor alone, with no extra setup.
    return new MyTeamModel(repositoryManager);
  }
}
