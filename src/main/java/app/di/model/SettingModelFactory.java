/*
 * Supplies fully set-up SettingModel objects to a Dagger component. create only stores the
 * providers. Each get call constructs the model via newInstance with one repository manager, then
 * obtains a Gson and an Application and writes them in through the injector. No instance is
 * cached, so each get calls every provider again.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.SettingModel;
import com.jalrirex.kxx.mvp.model.SettingModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SettingModel on the repository manager, then sets its Gson and Application
 * through SettingModelInjector.
 */
public final class SettingModelFactory implements Factory<SettingModel> {
  /**
   * Queried first on every get, since the model must exist before anything can be injected into
   * it.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SettingModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingModel get() {
    // Construction must come first, because the injector calls need an instance to write into.
    SettingModel instance = newInstance(repositoryManagerProvider.get());
    // Set after construction, so the constructor cannot rely on them; Gson is written before
    // Application.
    SettingModelInjector.injectGson(instance, gsonProvider.get());
    SettingModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SettingModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettingModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Leaves out injection, so the result holds only the repository manager from this factory.
   */
  public static SettingModel newInstance(IRepositoryManager repositoryManager) {
    return new SettingModel(repositoryManager);
  }
}
