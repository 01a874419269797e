/*
 * Produces JingDongAllOrderModel objects for the dependency graph. The factory stores three
 * providers. On each get it constructs the model from a freshly resolved repository manager, then
 * uses JingDongAllOrderModelInjector to set Gson and then Application on it before returning. No
 * model is kept between calls.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.JingDongAllOrderModel;
import com.jalrirex.kxx.mvp.model.JingDongAllOrderModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a JingDongAllOrderModel on the repository manager, then sets its Gson and Application
 * through JingDongAllOrderModelInjector.
 */
public final class JingDongAllOrderModelFactory implements Factory<JingDongAllOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * None of the providers is called here, so all resolution happens lazily in get.
   */
  public JingDongAllOrderModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JingDongAllOrderModel get() {
    JingDongAllOrderModel instance = newInstance(repositoryManagerProvider.get());
    JingDongAllOrderModelInjector.injectGson(instance, gsonProvider.get());
    // Application is set last, and the model is returned only after both injector calls finish.
    JingDongAllOrderModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static JingDongAllOrderModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new JingDongAllOrderModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Construction only; Gson and Application stay unset unless the injector is applied.
   */
  public static JingDongAllOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new JingDongAllOrderModel(repositoryManager);
  }
}
