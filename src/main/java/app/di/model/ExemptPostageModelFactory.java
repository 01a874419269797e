/*
 * Supplies ExemptPostageModel objects to the dependency graph. A get call fetches the repository
 * manager from its provider and constructs the model through newInstance. Because nothing is
 * cached, each call returns a new ExemptPostageModel.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.ExemptPostageModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an ExemptPostageModel on the repository manager. ExemptPostageModel has no members
 * injector, so the Gson and Application providers the component passes are kept but not read.
 */
public final class ExemptPostageModelFactory implements Factory<ExemptPostageModel> {
  /**
   * Consulted only inside get, once per call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ExemptPostageModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The repository manager flows unchecked from its provider into the model constructor.
   */
  @Override
  public ExemptPostageModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Stores the providers and resolves none of them; nothing is fetched until get runs.
   */
  public static ExemptPostageModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExemptPostageModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructs the model from a repository manager the caller already has, with no provider
   * involved.
   */
  public static ExemptPostageModel newInstance(IRepositoryManager repositoryManager) {
    return new ExemptPostageModel(repositoryManager);
  }
}
