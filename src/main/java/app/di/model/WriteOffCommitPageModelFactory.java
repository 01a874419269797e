/*
 * Creates WriteOffCommitPageModel objects for a Dagger graph. After one setup with three
 * providers, every get pulls a repository manager from its provider and constructs a fresh model
 * around it; the factory stores none of the models it hands out, so each requester owns its
 * instance.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.WriteOffCommitPageModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a WriteOffCommitPageModel on the repository manager. WriteOffCommitPageModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class WriteOffCommitPageModelFactory implements Factory<WriteOffCommitPageModel> {
  /**
   * Deferred: the manager is obtained in get, not when the factory is created.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WriteOffCommitPageModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WriteOffCommitPageModel get() {
    // A separate model for every call; the binding behind the provider decides whether managers
    // are shared.
    return newInstance(repositoryManagerProvider.get());
  }

  public static WriteOffCommitPageModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WriteOffCommitPageModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructs directly from a manager already in hand, without provider lookup.
   */
  public static WriteOffCommitPageModel newInstance(IRepositoryManager repositoryManager) {
    return new WriteOffCommitPageModel(repositoryManager);
  }
}
