/*
 * Supplies PddSearchResultModel objects to a Dagger component. create only stores the providers,
 * and each get call passes one repository manager to newInstance, which runs the model's
 * constructor. Nothing is cached, so every get returns a new object.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.PddSearchResultModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PddSearchResultModel on the repository manager. PddSearchResultModel has no members
 * injector, so the Gson and Application providers the component passes are kept but not read.
 */
public final class PddSearchResultModelFactory implements Factory<PddSearchResultModel> {
  /**
   * Asked again on every get call, so each model receives whatever manager the provider returns at
   * that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PddSearchResultModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PddSearchResultModel get() {
    // A null from the provider reaches the constructor unchanged, and exceptions from either one
    // propagate.
    return newInstance(repositoryManagerProvider.get());
  }

  public static PddSearchResultModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PddSearchResultModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Lets a caller that already holds a manager build the model without any provider.
   */
  public static PddSearchResultModel newInstance(IRepositoryManager repositoryManager) {
    return new PddSearchResultModel(repositoryManager);
  }
}
