/*
 * Supplies DepositRecordModel objects in two steps: get builds the model on the repository manager
 * through newInstance, then passes the new instance with the Gson and Application values to
 * DepositRecordModelInjector. Every get resolves each of the three providers once and returns a
 * fresh model, since nothing is cached.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.DepositRecordModel;
import com.jalrirex.kxx.mvp.model.DepositRecordModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a DepositRecordModel on the repository manager, then sets its Gson and Application
 * through DepositRecordModelInjector.
 */
public final class DepositRecordModelFactory implements Factory<DepositRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Consulted only in get, for the injector step after the model is built.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DepositRecordModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DepositRecordModel get() {
    // The injector calls need an existing instance, so building comes first; Gson is applied
    // before Application.
    DepositRecordModel instance = newInstance(repositoryManagerProvider.get());
    DepositRecordModelInjector.injectGson(instance, gsonProvider.get());
    DepositRecordModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers and calls none of them; resolution waits until get.
   */
  public static DepositRecordModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DepositRecordModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Omits the DepositRecordModelInjector calls made in get, so a model built here carries only
   * what its constructor sets from the repository manager.
   */
  public static DepositRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new DepositRecordModel(repositoryManager);
  }
}
