/*
 * Makes TwoLevelWebviewModel objects on demand for a Dagger component. The component creates this
 * factory once from three providers; each later get fetches a repository manager from its provider
 * and wraps it in a newly constructed model, so repeated calls never return one shared instance
 * from this class.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.TwoLevelWebviewModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TwoLevelWebviewModel on the repository manager. TwoLevelWebviewModel has no members
 * injector, so the Gson and Application providers the component passes are kept but not read.
 */
public final class TwoLevelWebviewModelFactory implements Factory<TwoLevelWebviewModel> {
  /**
   * Resolved inside get, so the manager comes from the provider at the moment a model is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TwoLevelWebviewModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TwoLevelWebviewModel get() {
    // Delegates to newInstance so both paths construct the model the same way.
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same three providers in the same order.
   */
  public static TwoLevelWebviewModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TwoLevelWebviewModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TwoLevelWebviewModel newInstance(IRepositoryManager repositoryManager) {
    return new TwoLevelWebviewModel(repositoryManager);
  }
}
