/*
 * Supplies TaobaoOrderCancelModel objects in two stages: newInstance() runs the constructor with
 * the repository manager from its provider, and get() then sets a Gson and an Application on the
 * result before the graph receives it.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.TaobaoOrderCancelModel;
import com.jalrirex.kxx.mvp.model.TaobaoOrderCancelModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TaobaoOrderCancelModel on the repository manager, then sets its Gson and Application
 * through TaobaoOrderCancelModelInjector.
 */
public final class TaobaoOrderCancelModelFactory implements Factory<TaobaoOrderCancelModel> {
  /**
   * Feeds only the constructor; the Gson and Application providers are read by the inject calls in
   * get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TaobaoOrderCancelModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call makes a new model and returns it only after both inject calls run, Gson before
   * Application, so no caller of get() sees it half set.
   */
  @Override
  public TaobaoOrderCancelModel get() {
    TaobaoOrderCancelModel instance = newInstance(repositoryManagerProvider.get());
    TaobaoOrderCancelModelInjector.injectGson(instance, gsonProvider.get());
    TaobaoOrderCancelModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TaobaoOrderCancelModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TaobaoOrderCancelModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips TaobaoOrderCancelModelInjector, so a model built by calling this directly has no Gson or
   * Application from this factory.
   */
  public static TaobaoOrderCancelModel newInstance(IRepositoryManager repositoryManager) {
    return new TaobaoOrderCancelModel(repositoryManager);
  }
}
