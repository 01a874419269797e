/*
 * Supplies MyLiveListModel objects to the dependency graph. get() takes one repository manager
 * from its provider per call and builds the model with it through newInstance.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.MyLiveListModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MyLiveListModel on the repository manager. MyLiveListModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class MyLiveListModelFactory implements Factory<MyLiveListModel> {
  /**
   * Storing the provider does not call it, so the manager is obtained at get() time.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyLiveListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyLiveListModel get() {
    // Returns a new MyLiveListModel on each call rather than a cached one.
    return newInstance(repositoryManagerProvider.get());
  }

  public static MyLiveListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyLiveListModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MyLiveListModel newInstance(IRepositoryManager repositoryManager) {
    // Callable without a factory when a manager is already available.
    return new MyLiveListModel(repositoryManager);
  }
}
