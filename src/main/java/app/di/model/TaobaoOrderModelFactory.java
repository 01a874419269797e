/*
 * Supplies TaobaoOrderModel objects in two stages: newInstance() runs the constructor with the
 * repository manager from its provider, and get() then sets a Gson and an Application on the
 * result before returning it.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.TaobaoOrderModel;
import com.jalrirex.kxx.mvp.model.TaobaoOrderModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TaobaoOrderModel on the repository manager, then sets its Gson and Application through
 * TaobaoOrderModelInjector.
 */
public final class TaobaoOrderModelFactory implements Factory<TaobaoOrderModel> {
  /**
   * Feeds only the constructor; the other two providers are read by the inject calls in get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TaobaoOrderModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A new model is built per call and returned only once both inject calls have run, Gson first
   * and Application second, so get() never hands it out midway.
   */
  @Override
  public TaobaoOrderModel get() {
    TaobaoOrderModel instance = newInstance(repositoryManagerProvider.get());
    TaobaoOrderModelInjector.injectGson(instance, gsonProvider.get());
    TaobaoOrderModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TaobaoOrderModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TaobaoOrderModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Bypasses TaobaoOrderModelInjector, so a model built by calling this directly lacks the Gson
   * and Application that get() sets.
   */
  public static TaobaoOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new TaobaoOrderModel(repositoryManager);
  }
}
