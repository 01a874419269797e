package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.AdvertisingModel;
import com.jalrirex.kxx.mvp.model.AdvertisingModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AdvertisingModel on the repository manager, then sets its Gson and Application through
 * AdvertisingModelInjector.
 */
public final class AdvertisingModelFactory implements Factory<AdvertisingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AdvertisingModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AdvertisingModel get() {
    AdvertisingModel instance = newInstance(repositoryManagerProvider.get());
    AdvertisingModelInjector.injectGson(instance, gsonProvider.get());
    AdvertisingModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AdvertisingModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AdvertisingModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AdvertisingModel newInstance(IRepositoryManager repositoryManager) {
    return new AdvertisingModel(repositoryManager);
  }
}
