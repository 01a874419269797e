/*
 * Supplies DetailsModel objects to the dependency graph. Each get fetches the repository manager
 * from its provider and builds the model through newInstance. Nothing is cached, so every call
 * returns a new model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.DetailsModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a DetailsModel on the repository manager. DetailsModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class DetailsModelFactory implements Factory<DetailsModel> {
  /**
   * Resolved per get call; construction only keeps the reference.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DetailsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The provider's result reaches the DetailsModel constructor with no null check.
   */
  @Override
  public DetailsModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Only wraps the providers; none is invoked until get.
   */
  public static DetailsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DetailsModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model from a repository manager the caller already holds, with no provider lookup.
   */
  public static DetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new DetailsModel(repositoryManager);
  }
}
