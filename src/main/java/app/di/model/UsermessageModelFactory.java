/*
 * Turns a repository-manager provider into UsermessageModel instances for a Dagger component. The
 * component creates this factory once with three providers; every get then fetches a manager and
 * builds a new model around it, so callers never share a model through this factory.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.UsermessageModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an UsermessageModel on the repository manager. UsermessageModel has no members injector,
 * so the Gson and Application providers the component passes are kept but not read.
 */
public final class UsermessageModelFactory implements Factory<UsermessageModel> {
  /**
   * The manager is pulled from here only when get runs, not when the factory is constructed.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UsermessageModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UsermessageModel get() {
    // One new model per call, routed through newInstance.
    return newInstance(repositoryManagerProvider.get());
  }

  public static UsermessageModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UsermessageModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Plain construction without providers, for callers that already have a manager.
   */
  public static UsermessageModel newInstance(IRepositoryManager repositoryManager) {
    return new UsermessageModel(repositoryManager);
  }
}
