/*
 * Supplies TaobaoOrderOkAlipayModel objects in two stages: newInstance() runs the constructor with
 * the repository manager from its provider, and get() then sets a Gson and an Application on the
 * result before the graph receives it.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.TaobaoOrderOkAlipayModel;
import com.jalrirex.kxx.mvp.model.TaobaoOrderOkAlipayModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TaobaoOrderOkAlipayModel on the repository manager, then sets its Gson and Application
 * through TaobaoOrderOkAlipayModelInjector.
 */
public final class TaobaoOrderOkAlipayModelFactory implements Factory<TaobaoOrderOkAlipayModel> {
  /**
   * Feeds only the constructor; the Gson and Application providers are read by the inject calls in
   * get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TaobaoOrderOkAlipayModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call builds a new model and returns it only after both inject calls run, Gson before
   * Application, so no caller of get() sees it half set.
   */
  @Override
  public TaobaoOrderOkAlipayModel get() {
    TaobaoOrderOkAlipayModel instance = newInstance(repositoryManagerProvider.get());
    TaobaoOrderOkAlipayModelInjector.injectGson(instance, gsonProvider.get());
    TaobaoOrderOkAlipayModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TaobaoOrderOkAlipayModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TaobaoOrderOkAlipayModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips TaobaoOrderOkAlipayModelInjector, so a model built by calling this directly has no Gson
   * or Application from this factory.
   */
  public static TaobaoOrderOkAlipayModel newInstance(IRepositoryManager repositoryManager) {
    return new TaobaoOrderOkAlipayModel(repositoryManager);
  }
}
