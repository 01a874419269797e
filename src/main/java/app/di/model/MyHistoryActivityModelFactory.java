/*
 * Supplies MyHistoryActivityModel objects to the dependency graph: every get() reads a repository
 * manager from its provider and passes it to newInstance, which constructs the model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.MyHistoryActivityModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MyHistoryActivityModel on the repository manager. MyHistoryActivityModel has no members
 * injector, so the Gson and Application providers the component passes are kept but not read.
 */
public final class MyHistoryActivityModelFactory implements Factory<MyHistoryActivityModel> {
  /**
   * get() consults only this provider; it is held unresolved until then.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyHistoryActivityModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyHistoryActivityModel get() {
    // Two calls build two separate models; nothing is reused between them.
    return newInstance(repositoryManagerProvider.get());
  }

  public static MyHistoryActivityModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // A static alias for the constructor with identical arguments.
    return new MyHistoryActivityModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MyHistoryActivityModel newInstance(IRepositoryManager repositoryManager) {
    // Applies no setup beyond the constructor's own.
    return new MyHistoryActivityModel(repositoryManager);
  }
}
