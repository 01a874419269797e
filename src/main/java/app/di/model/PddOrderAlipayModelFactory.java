/*
 * Hands out a new PddOrderAlipayModel for every get() call. The repository manager is resolved at
 * call time and passed straight into the model's constructor.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.PddOrderAlipayModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PddOrderAlipayModel on the repository manager. PddOrderAlipayModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class PddOrderAlipayModelFactory implements Factory<PddOrderAlipayModel> {
  /**
   * Queried afresh for each model get() builds.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PddOrderAlipayModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PddOrderAlipayModel get() {
    // The constructed model is returned as is; no member injection runs on it here.
    return newInstance(repositoryManagerProvider.get());
  }

  public static PddOrderAlipayModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Wraps the constructor; the providers stay unresolved until get() is called.
    return new PddOrderAlipayModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PddOrderAlipayModel newInstance(IRepositoryManager repositoryManager) {
    // Builds the model from a manager the caller supplies, bypassing the provider.
    return new PddOrderAlipayModel(repositoryManager);
  }
}
