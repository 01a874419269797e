/*
 * Creates ZoomImageModel instances for a Dagger graph: the graph builds this factory once from its
 * providers, then calls get whenever it needs a model. Each get pulls a repository manager and
 * constructs a new model around it, keeping no reference afterwards.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.ZoomImageModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ZoomImageModel on the repository manager. ZoomImageModel has no members injector, so the
 * Gson and Application providers the component passes are kept but not read.
 */
public final class ZoomImageModelFactory implements Factory<ZoomImageModel> {
  /**
   * Fetched in get on every call, not when the factory is created.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ZoomImageModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZoomImageModel get() {
    // A new model per request; nothing is cached.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ZoomImageModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ZoomImageModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor path for code that already holds a manager.
   */
  public static ZoomImageModel newInstance(IRepositoryManager repositoryManager) {
    return new ZoomImageModel(repositoryManager);
  }
}
