/*
 * Supplies fully set-up SearchhistoryModel objects to a Dagger component. create keeps the
 * providers without calling them. Each get call builds the model through newInstance with one
 * repository manager, then pulls a Gson and an Application and passes them to the injector's
 * setters. Nothing is cached, so every get asks all three providers again and returns a new model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.SearchhistoryModel;
import com.jalrirex.kxx.mvp.model.SearchhistoryModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SearchhistoryModel on the repository manager, then sets its Gson and Application
 * through SearchhistoryModelInjector.
 */
public final class SearchhistoryModelFactory implements Factory<SearchhistoryModel> {
  /**
   * Called first in each get, because the model must be constructed before the injector can fill
   * it.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchhistoryModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchhistoryModel get() {
    // The model has to exist before the two injector calls that write into it.
    SearchhistoryModel instance = newInstance(repositoryManagerProvider.get());
    // These values arrive after the constructor returns, so it cannot depend on them; only the
    // returned object has both.
    SearchhistoryModelInjector.injectGson(instance, gsonProvider.get());
    SearchhistoryModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SearchhistoryModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchhistoryModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs the constructor alone; a model built here has not had Gson or Application set by this
   * factory.
   */
  public static SearchhistoryModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchhistoryModel(repositoryManager);
  }
}
