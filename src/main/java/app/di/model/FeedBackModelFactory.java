/*
 * Supplies FeedBackModel objects to the dependency graph. Each get resolves only the repository
 * manager and passes it to newInstance. Nothing is retained, so repeated calls return separate
 * models.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.FeedBackModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a FeedBackModel on the repository manager. FeedBackModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class FeedBackModelFactory implements Factory<FeedBackModel> {
  /**
   * Queried lazily in get; the constructor only keeps the reference.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FeedBackModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * One provider call per invocation, and its result reaches the FeedBackModel constructor without
   * a null check.
   */
  @Override
  public FeedBackModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Only wraps the providers; none is called at this point.
   */
  public static FeedBackModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FeedBackModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model directly from a given repository manager, without going through any provider.
   */
  public static FeedBackModel newInstance(IRepositoryManager repositoryManager) {
    return new FeedBackModel(repositoryManager);
  }
}
