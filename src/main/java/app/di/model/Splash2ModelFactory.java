/*
 * Supplies Splash2Model objects in two stages: newInstance() runs the constructor with the
 * repository manager, then get() passes a Gson and an Application to Splash2ModelInjector before
 * returning the model to the graph.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jalrirex.kxx.mvp.model.Splash2Model;
import com.jalrirex.kxx.mvp.model.Splash2ModelInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds Splash2Model for its component, then hands it Gson and Application.
 * Each get() makes a new model; the component keeps one.
 */
public final class Splash2ModelFactory implements Factory<Splash2Model> {
  /**
   * Feeds the constructor, while the other two providers feed the injector calls in get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public Splash2ModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The model is returned only after both inject calls run, Gson first and Application second, so
   * callers of get() never receive it midway.
   */
  @Override
  public Splash2Model get() {
    Splash2Model instance = newInstance(repositoryManagerProvider.get());
    Splash2ModelInjector.injectGson(instance, gsonProvider.get());
    Splash2ModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static Splash2ModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new Splash2ModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips Splash2ModelInjector, so a model built by calling this directly lacks the Gson and
   * Application that get() supplies.
   */
  public static Splash2Model newInstance(IRepositoryManager repositoryManager) {
    return new Splash2Model(repositoryManager);
  }
}
