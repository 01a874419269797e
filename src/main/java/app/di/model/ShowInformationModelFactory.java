/*
 * Supplies ShowInformationModel objects to the dependency graph: create() wraps the three
 * providers in a factory, and each get() pulls a repository manager and hands it to newInstance(),
 * which runs the model's constructor.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.ShowInformationModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ShowInformationModel on the repository manager. ShowInformationModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class ShowInformationModelFactory implements Factory<ShowInformationModel> {
  /**
   * Read afresh on every get(); what it returns is the only argument the model's constructor
   * takes.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ShowInformationModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached here: two calls give two distinct models, and no null check sits between the
   * provider's result and the constructor.
   */
  @Override
  public ShowInformationModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static ShowInformationModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ShowInformationModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * There is no injection step, so a direct call returns an object as complete as the one get()
   * would give.
   */
  public static ShowInformationModel newInstance(IRepositoryManager repositoryManager) {
    return new ShowInformationModel(repositoryManager);
  }
}
