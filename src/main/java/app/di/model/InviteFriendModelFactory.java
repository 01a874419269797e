/*
 * Creates InviteFriendModel objects for dependency injection. Only get touches a provider: it
 * takes a repository manager from repositoryManagerProvider and passes it to newInstance, which
 * runs the constructor. The factory keeps no instance, so each request returns a newly built
 * model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.InviteFriendModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a InviteFriendModel on the repository manager. InviteFriendModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class InviteFriendModelFactory implements Factory<InviteFriendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InviteFriendModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The provider is read on each call, so a provider that returns a shared manager makes every
   * model built here share it.
   */
  @Override
  public InviteFriendModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static InviteFriendModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InviteFriendModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model with no further setup and needs no factory instance.
   */
  public static InviteFriendModel newInstance(IRepositoryManager repositoryManager) {
    return new InviteFriendModel(repositoryManager);
  }
}
