/*
 * Hands YiInviteModel instances to a Dagger graph. Wired once through create or the constructor,
 * the factory answers each get by fetching the current repository manager and constructing a fresh
 * model over it, without caching any result.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.YiInviteModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a YiInviteModel on the repository manager. YiInviteModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class YiInviteModelFactory implements Factory<YiInviteModel> {
  /**
   * Read inside get each time instead of being resolved at construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public YiInviteModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public YiInviteModel get() {
    // Each call constructs a separate model.
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Static creator mirroring the constructor's parameter order exactly.
   */
  public static YiInviteModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new YiInviteModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static YiInviteModel newInstance(IRepositoryManager repositoryManager) {
    return new YiInviteModel(repositoryManager);
  }
}
