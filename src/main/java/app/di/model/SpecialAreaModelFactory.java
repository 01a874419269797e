/*
 * Supplies SpecialAreaModel objects to the dependency graph: create() wraps the three providers in
 * a factory, and each get() takes a repository manager from its provider and passes it to
 * newInstance(), which calls the model's constructor.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.SpecialAreaModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SpecialAreaModel on the repository manager. SpecialAreaModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class SpecialAreaModelFactory implements Factory<SpecialAreaModel> {
  /**
   * Asked for a value on each get(); that value is the only thing the constructor receives.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SpecialAreaModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new model on every call; nothing here keeps or reuses an earlier one, and no null
   * check is made.
   */
  @Override
  public SpecialAreaModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static SpecialAreaModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SpecialAreaModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Construction is the whole job here, so a direct call yields the same kind of object get()
   * does.
   */
  public static SpecialAreaModel newInstance(IRepositoryManager repositoryManager) {
    return new SpecialAreaModel(repositoryManager);
  }
}
