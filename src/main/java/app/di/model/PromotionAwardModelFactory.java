/*
 * Supplies PromotionAwardModel objects to a Dagger component. create keeps the providers without
 * calling them, and each get call fetches one repository manager and hands it to newInstance,
 * which runs the constructor. Nothing is stored between calls, so each get yields a new model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.PromotionAwardModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PromotionAwardModel on the repository manager. PromotionAwardModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class PromotionAwardModelFactory implements Factory<PromotionAwardModel> {
  /**
   * Read on each get call, so the manager is looked up when a model is made, not when the factory
   * is.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PromotionAwardModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PromotionAwardModel get() {
    // A null from the provider goes to the constructor as is, and any exception propagates.
    return newInstance(repositoryManagerProvider.get());
  }

  public static PromotionAwardModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PromotionAwardModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model directly from a supplied manager, skipping every provider.
   */
  public static PromotionAwardModel newInstance(IRepositoryManager repositoryManager) {
    return new PromotionAwardModel(repositoryManager);
  }
}
