/*
 * Supplies fully set-up RechargeExplainModel objects to a Dagger component. create only keeps the
 * providers. Each get call first builds the model through newInstance with one repository manager,
 * then takes a Gson and an Application from their providers and passes them to the injector's
 * setters. No instance is cached, so every call queries all three providers again.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.RechargeExplainModel;
import com.jalrirex.kxx.mvp.model.RechargeExplainModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a RechargeExplainModel on the repository manager, then sets its Gson and Application
 * through RechargeExplainModelInjector.
 */
public final class RechargeExplainModelFactory implements Factory<RechargeExplainModel> {
  /**
   * Used first on every get call, because the model must be constructed before the injector can
   * write into it.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RechargeExplainModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RechargeExplainModel get() {
    // The instance must exist before the two injector calls, which write into it.
    RechargeExplainModel instance = newInstance(repositoryManagerProvider.get());
    // Gson and Application arrive after construction, so the constructor cannot depend on them;
    // the injector calls run in this order, Gson first.
    RechargeExplainModelInjector.injectGson(instance, gsonProvider.get());
    RechargeExplainModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RechargeExplainModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RechargeExplainModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips the injector steps, so the model returned has only the repository manager from this
   * factory.
   */
  public static RechargeExplainModel newInstance(IRepositoryManager repositoryManager) {
    return new RechargeExplainModel(repositoryManager);
  }
}
