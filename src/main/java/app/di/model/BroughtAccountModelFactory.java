/*
 * Supplies BroughtAccountModel instances: get() takes a repository manager from its provider and
 * hands it to newInstance, which constructs the model and returns it with no further setup. Each
 * call produces a separate model; whether models share one manager depends on how
 * repositoryManagerProvider is scoped.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.BroughtAccountModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a BroughtAccountModel on the repository manager. BroughtAccountModel has no members
 * injector, so the Gson and Application providers the component passes are kept but not read.
 */
public final class BroughtAccountModelFactory implements Factory<BroughtAccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BroughtAccountModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BroughtAccountModel get() {
    // Returns without any injector step; the manager is the only value this factory passes into
    // the model.
    return newInstance(repositoryManagerProvider.get());
  }

  public static BroughtAccountModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Same as the constructor, with the providers in repository manager, Gson, Application order.
    return new BroughtAccountModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BroughtAccountModel newInstance(IRepositoryManager repositoryManager) {
    return new BroughtAccountModel(repositoryManager);
  }
}
