/*
 * Supplies EvaluationListModel objects to the dependency graph. Each get asks only the repository
 * manager provider for a value and builds the model with newInstance. No instance is stored, so
 * repeated calls return distinct models.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.EvaluationListModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an EvaluationListModel on the repository manager. EvaluationListModel has no members
 * injector, so the Gson and Application providers the component passes are kept but not read.
 */
public final class EvaluationListModelFactory implements Factory<EvaluationListModel> {
  /**
   * Read lazily in get; the constructor just keeps the reference.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EvaluationListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The repository manager passes unchecked from its provider into the EvaluationListModel
   * constructor.
   */
  @Override
  public EvaluationListModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Stores the providers; dependency resolution is deferred until get.
   */
  public static EvaluationListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EvaluationListModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct construction path for a caller that already holds a repository manager, with no
   * provider lookup.
   */
  public static EvaluationListModel newInstance(IRepositoryManager repositoryManager) {
    return new EvaluationListModel(repositoryManager);
  }
}
