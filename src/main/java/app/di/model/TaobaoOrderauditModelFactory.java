/*
 * Creates TaobaoOrderauditModel objects for a Dagger component, which hands three providers to
 * create or the constructor and then calls get whenever a model is needed. Each get builds a fresh
 * model over the repository manager the provider returns at that moment. Only after that does it
 * set the Gson and the Application, so the model's constructor runs before either of them is
 * assigned.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.TaobaoOrderauditModel;
import com.jalrirex.kxx.mvp.model.TaobaoOrderauditModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TaobaoOrderauditModel on the repository manager, then sets its Gson and Application
 * through TaobaoOrderauditModelInjector.
 */
public final class TaobaoOrderauditModelFactory implements Factory<TaobaoOrderauditModel> {
  /**
   * Read on every get rather than at construction, so the manager is resolved only when a model is
   * actually built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TaobaoOrderauditModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaobaoOrderauditModel get() {
    // The model must exist before the two inject calls below can set anything on it, so
    // construction comes first.
    TaobaoOrderauditModel instance = newInstance(repositoryManagerProvider.get());
    TaobaoOrderauditModelInjector.injectGson(instance, gsonProvider.get());
    TaobaoOrderauditModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TaobaoOrderauditModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TaobaoOrderauditModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The model returned here has neither Gson nor Application set; a caller taking this path must
   * inject both itself.
   */
  public static TaobaoOrderauditModel newInstance(IRepositoryManager repositoryManager) {
    return new TaobaoOrderauditModel(repositoryManager);
  }
}
