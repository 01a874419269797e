/*
 * Supplies AffirmModel instances: each get() draws a repository manager, creates the model with
 * it, and then passes Gson and Application through AffirmModelInjector onto that same object.
 * Injection has to follow construction, since both injector calls take the instance as their first
 * argument.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.AffirmModel;
import com.jalrirex.kxx.mvp.model.AffirmModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a AffirmModel on the repository manager, then sets its Gson and Application
 * through AffirmModelInjector.
 */
public final class AffirmModelFactory implements Factory<AffirmModel> {
  /**
   * Stored unread by the constructor and queried on every get(), which is where the model's
   * manager comes from.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AffirmModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AffirmModel get() {
    AffirmModel instance = newInstance(repositoryManagerProvider.get());
    AffirmModelInjector.injectGson(instance, gsonProvider.get());
    AffirmModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AffirmModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AffirmModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model with only its repository manager passed in; the injector calls happen in
   * get(), not here.
   */
  public static AffirmModel newInstance(IRepositoryManager repositoryManager) {
    return new AffirmModel(repositoryManager);
  }
}
