/*
 * Supplies ApplyForModel instances built on a repository manager: get() pulls one from its
 * provider and hands it to newInstance, whose constructed model is returned unchanged. Every call
 * creates another model, and no members injection happens afterwards.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.ApplyForModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an ApplyForModel on the repository manager. ApplyForModel has no members injector, so the
 * Gson and Application providers the component passes are kept but not read.
 */
public final class ApplyForModelFactory implements Factory<ApplyForModel> {
  /**
   * Consulted on each get(); reuse of one manager across models depends on this provider's
   * scoping.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ApplyForModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplyForModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; the arguments keep the order repository manager, Gson,
   * Application, which matches the constructor's parameters.
   */
  public static ApplyForModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ApplyForModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ApplyForModel newInstance(IRepositoryManager repositoryManager) {
    return new ApplyForModel(repositoryManager);
  }
}
