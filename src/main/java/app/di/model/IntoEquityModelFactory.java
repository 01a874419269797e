/*
 * Produces IntoEquityModel objects on demand. The constructor and create only keep references to
 * the providers. get resolves the repository manager at call time, hands it to newInstance and
 * returns the new model without storing it.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.IntoEquityModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a IntoEquityModel on the repository manager. IntoEquityModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class IntoEquityModelFactory implements Factory<IntoEquityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Storing providers instead of values keeps resolution lazy, so nothing is built until get runs.
   */
  public IntoEquityModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Two calls produce two models, even when both receive the same repository manager.
   */
  @Override
  public IntoEquityModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static IntoEquityModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new IntoEquityModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static IntoEquityModel newInstance(IRepositoryManager repositoryManager) {
    return new IntoEquityModel(repositoryManager);
  }
}
