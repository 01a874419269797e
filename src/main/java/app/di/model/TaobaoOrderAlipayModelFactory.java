/*
 * Supplies TaobaoOrderAlipayModel objects in two stages: newInstance() runs the constructor with
 * the repository manager from its provider, and get() then sets a Gson and an Application on the
 * result before the graph receives it.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.TaobaoOrderAlipayModel;
import com.jalrirex.kxx.mvp.model.TaobaoOrderAlipayModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TaobaoOrderAlipayModel on the repository manager, then sets its Gson and Application
 * through TaobaoOrderAlipayModelInjector.
 */
public final class TaobaoOrderAlipayModelFactory implements Factory<TaobaoOrderAlipayModel> {
  /**
   * Feeds only the constructor; the Gson and Application providers are read by the inject calls in
   * get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TaobaoOrderAlipayModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call makes a new model and returns it only once both inject calls have run, Gson before
   * Application, so no caller of get() sees it half set.
   */
  @Override
  public TaobaoOrderAlipayModel get() {
    TaobaoOrderAlipayModel instance = newInstance(repositoryManagerProvider.get());
    TaobaoOrderAlipayModelInjector.injectGson(instance, gsonProvider.get());
    TaobaoOrderAlipayModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TaobaoOrderAlipayModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TaobaoOrderAlipayModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips TaobaoOrderAlipayModelInjector, so a model built by calling this directly has no Gson or
   * Application from this factory.
   */
  public static TaobaoOrderAlipayModel newInstance(IRepositoryManager repositoryManager) {
    return new TaobaoOrderAlipayModel(repositoryManager);
  }
}
