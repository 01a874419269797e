/*
 * Supplies fully set-up PropertyModel objects to a Dagger component. create only stores the
 * providers. Each get call builds the model through newInstance with a repository manager, then
 * draws a Gson and an Application and writes them in through the injector. Nothing is cached, so
 * each call asks all three providers again.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.PropertyModel;
import com.jalrirex.kxx.mvp.model.PropertyModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PropertyModel on the repository manager, then sets its Gson and Application through
 * PropertyModelInjector.
 */
public final class PropertyModelFactory implements Factory<PropertyModel> {
  /**
   * Called once per get, before the other two providers, because the instance must exist before
   * anything can be injected into it.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PropertyModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PropertyModel get() {
    // Construction comes first: the injector calls below need an existing instance to write into.
    PropertyModel instance = newInstance(repositoryManagerProvider.get());
    // These values are set only after the constructor has run, so the constructor cannot use them;
    // only the returned object has both.
    PropertyModelInjector.injectGson(instance, gsonProvider.get());
    PropertyModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PropertyModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PropertyModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs the constructor alone, so a model built here has not had Gson or Application set by this
   * factory.
   */
  public static PropertyModel newInstance(IRepositoryManager repositoryManager) {
    return new PropertyModel(repositoryManager);
  }
}
