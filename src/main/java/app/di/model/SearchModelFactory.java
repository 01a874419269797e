/*
 * Supplies fully set-up SearchModel objects to a Dagger component. create only holds the
 * providers. Each get call constructs the model via newInstance from one repository manager, then
 * takes a Gson and an Application from their providers and writes them in through the injector. No
 * instance is kept, so every call asks all three providers again.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.SearchModel;
import com.jalrirex.kxx.mvp.model.SearchModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SearchModel on the repository manager, then sets its Gson and Application through
 * SearchModelInjector.
 */
public final class SearchModelFactory implements Factory<SearchModel> {
  /**
   * Read first on each get call, because the model has to exist before injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchModel get() {
    // Construction precedes injection; the injector needs an instance to write into.
    SearchModel instance = newInstance(repositoryManagerProvider.get());
    // Set after construction, so the constructor sees neither value; Gson goes in before
    // Application.
    SearchModelInjector.injectGson(instance, gsonProvider.get());
    SearchModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SearchModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips the injector steps, so the result has only the manager from this factory.
   */
  public static SearchModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchModel(repositoryManager);
  }
}
