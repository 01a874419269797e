/*
 * Supplies TaoBaoSearchModel objects in two stages: newInstance() runs the constructor with the
 * repository manager, and get() then fills in a Gson and an Application before handing the model
 * to the graph.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.TaoBaoSearchModel;
import com.jalrirex.kxx.mvp.model.TaoBaoSearchModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TaoBaoSearchModel on the repository manager, then sets its Gson and Application through
 * TaoBaoSearchModelInjector.
 */
public final class TaoBaoSearchModelFactory implements Factory<TaoBaoSearchModel> {
  /**
   * Feeds only the constructor; the other two providers are read by the inject calls in get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TaoBaoSearchModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a fresh model per call and returns it only after both inject calls run, Gson first and
   * then Application, so callers never receive it midway.
   */
  @Override
  public TaoBaoSearchModel get() {
    TaoBaoSearchModel instance = newInstance(repositoryManagerProvider.get());
    TaoBaoSearchModelInjector.injectGson(instance, gsonProvider.get());
    TaoBaoSearchModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TaoBaoSearchModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TaoBaoSearchModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Bypasses TaoBaoSearchModelInjector, so a model built by calling this directly lacks the Gson
   * and Application that get() sets.
   */
  public static TaoBaoSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new TaoBaoSearchModel(repositoryManager);
  }
}
