/*
 * Supplies MainModel objects to the dependency graph. get() builds the model on a repository
 * manager through newInstance, then passes it to MainModelInjector to set Gson and then
 * Application. The injector calls need the built instance, so construction always comes first.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jalrirex.kxx.mvp.model.MainModel;
import com.jalrirex.kxx.mvp.model.MainModelInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MainModel for its component, then hands it Gson and Application.
 * Each get() makes a new model; the component keeps one.
 */
public final class MainModelFactory implements Factory<MainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MainModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainModel get() {
    MainModel instance = newInstance(repositoryManagerProvider.get());
    // Gson arrives only after the MainModel constructor has returned, so that constructor cannot
    // use it.
    MainModelInjector.injectGson(instance, gsonProvider.get());
    MainModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MainModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MainModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MainModel newInstance(IRepositoryManager repositoryManager) {
    // Skips the injector, so a model built here directly gets no Gson or Application from this
    // factory.
    return new MainModel(repositoryManager);
  }
}
