/*
 * Supplies ClassificationModel objects to the dependency graph. A get call resolves only the
 * repository manager and passes it to newInstance. Nothing is cached, so two calls give two
 * separate models.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.ClassificationModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ClassificationModel on the repository manager. ClassificationModel has no members
 * injector, so the Gson and Application providers the component passes are kept but not read.
 */
public final class ClassificationModelFactory implements Factory<ClassificationModel> {
  /**
   * Read once per get call, never during construction, so nothing resolves until a model is
   * requested.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClassificationModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The repository manager comes straight from its provider into newInstance; no null or validity
   * check happens here.
   */
  @Override
  public ClassificationModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Stores the providers and returns immediately; no dependency is resolved at this point.
   */
  public static ClassificationModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClassificationModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Lets a caller build the model from its own repository manager without going through any
   * provider.
   */
  public static ClassificationModel newInstance(IRepositoryManager repositoryManager) {
    return new ClassificationModel(repositoryManager);
  }
}
