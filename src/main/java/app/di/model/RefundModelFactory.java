/*
 * Supplies fully set-up RefundModel objects to a Dagger component. create only keeps the
 * providers. Each get call builds the model through newInstance with one repository manager, then
 * draws a Gson and an Application and passes them to the injector. No model is cached, so every
 * get asks all three providers again.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.RefundModel;
import com.jalrirex.kxx.mvp.model.RefundModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a RefundModel on the repository manager, then sets its Gson and Application through
 * RefundModelInjector.
 */
public final class RefundModelFactory implements Factory<RefundModel> {
  /**
   * Queried first on every get, because the model has to be constructed before anything can be
   * injected.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RefundModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RefundModel get() {
    // The model is built before injection, since the injector calls need an existing instance.
    RefundModel instance = newInstance(repositoryManagerProvider.get());
    // These are written after construction, so the constructor cannot rely on them; Gson is set
    // before Application.
    RefundModelInjector.injectGson(instance, gsonProvider.get());
    RefundModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RefundModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RefundModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Leaves out the injector steps, so the result holds only the repository manager from this
   * factory.
   */
  public static RefundModel newInstance(IRepositoryManager repositoryManager) {
    return new RefundModel(repositoryManager);
  }
}
