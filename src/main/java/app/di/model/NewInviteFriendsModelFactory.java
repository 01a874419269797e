/*
 * Supplies NewInviteFriendsModel objects to the dependency graph. Each get() fetches a repository
 * manager from its provider and constructs the model with it via newInstance; create is a static
 * form of the constructor.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.NewInviteFriendsModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a NewInviteFriendsModel on the repository manager. NewInviteFriendsModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class NewInviteFriendsModelFactory implements Factory<NewInviteFriendsModel> {
  /**
   * Resolved only inside get(), never during construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewInviteFriendsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewInviteFriendsModel get() {
    // Builds a distinct model every time; only the manager, if the provider shares one, can be
    // common to them.
    return newInstance(repositoryManagerProvider.get());
  }

  public static NewInviteFriendsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewInviteFriendsModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static NewInviteFriendsModel newInstance(IRepositoryManager repositoryManager) {
    // Static and independent of the stored providers, so any manager may be passed in.
    return new NewInviteFriendsModel(repositoryManager);
  }
}
