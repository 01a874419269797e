/*
 * Creates InfoListModel objects on request. The work is split between get, which resolves the
 * repository manager from its provider, and the static newInstance, which runs the constructor
 * with it. create and the constructor just store providers, and every get makes a fresh model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.InfoListModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an InfoListModel on the repository manager. InfoListModel has no members injector, so the
 * Gson and Application providers the component passes are kept but not read.
 */
public final class InfoListModelFactory implements Factory<InfoListModel> {
  /**
   * The only provider this factory reads, and it is queried once per get.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InfoListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InfoListModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static InfoListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InfoListModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Also callable directly with an existing manager, skipping the providers entirely.
   */
  public static InfoListModel newInstance(IRepositoryManager repositoryManager) {
    return new InfoListModel(repositoryManager);
  }
}
