/*
 * Supplies InvoiceInformationModel objects whose setup is split between construction and member
 * injection. get first constructs the model around a repository manager via newInstance, then
 * passes Gson and Application to InvoiceInformationModelInjector, and returns the model only after
 * both are set. Each call resolves all three providers again and yields a new model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.InvoiceInformationModel;
import com.jalrirex.kxx.mvp.model.InvoiceInformationModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an InvoiceInformationModel on the repository manager, then sets its Gson and Application
 * through InvoiceInformationModelInjector.
 */
public final class InvoiceInformationModelFactory implements Factory<InvoiceInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InvoiceInformationModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InvoiceInformationModel get() {
    InvoiceInformationModel instance = newInstance(repositoryManagerProvider.get());
    // If the Gson or Application provider throws, the partly set up model is dropped rather than
    // returned.
    InvoiceInformationModelInjector.injectGson(instance, gsonProvider.get());
    InvoiceInformationModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static InvoiceInformationModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InvoiceInformationModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips the injector step, so the resulting model lacks the Gson and Application values that get
   * would supply.
   */
  public static InvoiceInformationModel newInstance(IRepositoryManager repositoryManager) {
    return new InvoiceInformationModel(repositoryManager);
  }
}
