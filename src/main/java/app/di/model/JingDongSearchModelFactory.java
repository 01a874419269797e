/*
 * Supplies JingDongSearchModel objects to the dependency graph. On each get() it reads one
 * repository manager from its provider and builds the model with it through newInstance; create
 * and the constructor both just store the three providers.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.JingDongSearchModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a JingDongSearchModel on the repository manager. JingDongSearchModel has no members
 * injector, so the Gson and Application providers the component passes are kept but not read.
 */
public final class JingDongSearchModelFactory implements Factory<JingDongSearchModel> {
  /**
   * Not read in the constructor, so a provider that cannot yet supply a manager fails only once
   * get() is called.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public JingDongSearchModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JingDongSearchModel get() {
    // Returns a newly constructed model every time; any sharing comes from the manager the
    // provider hands back.
    return newInstance(repositoryManagerProvider.get());
  }

  public static JingDongSearchModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new JingDongSearchModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static JingDongSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new JingDongSearchModel(repositoryManager);
  }
}
