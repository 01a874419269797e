/*
 * Supplies CommentSucceedModel objects to the dependency graph. A call to get fetches the
 * repository manager from its provider and builds the model with newInstance. Because nothing is
 * stored, each call produces a new CommentSucceedModel.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.CommentSucceedModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a CommentSucceedModel on the repository manager. CommentSucceedModel has no members
 * injector, so the Gson and Application providers the component passes are kept but not read.
 */
public final class CommentSucceedModelFactory implements Factory<CommentSucceedModel> {
  /**
   * Resolved lazily on every get call; the constructor merely keeps the reference.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommentSucceedModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The repository manager flows unchecked from its provider into the model constructor.
   */
  @Override
  public CommentSucceedModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Just wraps the providers; dependency resolution is deferred until get.
   */
  public static CommentSucceedModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommentSucceedModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository manager, with no provider
   * involved.
   */
  public static CommentSucceedModel newInstance(IRepositoryManager repositoryManager) {
    return new CommentSucceedModel(repositoryManager);
  }
}
