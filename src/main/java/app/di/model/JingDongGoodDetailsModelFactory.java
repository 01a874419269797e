/*
 * Creates JingDongGoodDetailsModel objects in a fixed order. newInstance builds the model from the
 * repository manager, then JingDongGoodDetailsModelInjector writes the Gson instance into it, then
 * the Application. create and the constructor only keep the providers, so every get resolves all
 * three and returns a separate model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.JingDongGoodDetailsModel;
import com.jalrirex.kxx.mvp.model.JingDongGoodDetailsModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a JingDongGoodDetailsModel on the repository manager, then sets its Gson and Application
 * through JingDongGoodDetailsModelInjector.
 */
public final class JingDongGoodDetailsModelFactory implements Factory<JingDongGoodDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public JingDongGoodDetailsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JingDongGoodDetailsModel get() {
    // The instance has to exist before the injector can set anything on it, which is why
    // construction precedes both inject calls.
    JingDongGoodDetailsModel instance = newInstance(repositoryManagerProvider.get());
    JingDongGoodDetailsModelInjector.injectGson(instance, gsonProvider.get());
    JingDongGoodDetailsModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static JingDongGoodDetailsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new JingDongGoodDetailsModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Callable without a factory, but the result has no Gson or Application set until the injector
   * is applied to it.
   */
  public static JingDongGoodDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new JingDongGoodDetailsModel(repositoryManager);
  }
}
