/*
 * Supplies CommentActivityModel objects to the dependency graph. Each get asks the repository
 * manager provider for a value and constructs the model through newInstance. The factory holds no
 * instance, so repeated calls return distinct models.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.CommentActivityModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a CommentActivityModel on the repository manager. CommentActivityModel has no members
 * injector, so the Gson and Application providers the component passes are kept but not read.
 */
public final class CommentActivityModelFactory implements Factory<CommentActivityModel> {
  /**
   * Only this provider is read in get; it is resolved per call, not when the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommentActivityModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Passes the provider's result to newInstance as is; a null from the provider would reach the
   * model constructor.
   */
  @Override
  public CommentActivityModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Returns a factory holding the given providers; no provider is invoked here.
   */
  public static CommentActivityModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommentActivityModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructs the model from a repository manager the caller supplies, with no provider lookup.
   */
  public static CommentActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new CommentActivityModel(repositoryManager);
  }
}
