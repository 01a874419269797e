/*
 * Builds InviteFriendsModel objects in two stages on each get. The static newInstance constructs
 * the model from a repository manager, and InviteFriendsModelInjector then sets Gson and
 * Application on that instance. All three providers are read once per call, in the order
 * repository manager, Gson, Application, and nothing is cached.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.InviteFriendsModel;
import com.jalrirex.kxx.mvp.model.InviteFriendsModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an InviteFriendsModel on the repository manager, then sets its Gson and Application
 * through InviteFriendsModelInjector.
 */
public final class InviteFriendsModelFactory implements Factory<InviteFriendsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InviteFriendsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InviteFriendsModel get() {
    // Construction must come first because the injector calls need an existing instance to write
    // into.
    InviteFriendsModel instance = newInstance(repositoryManagerProvider.get());
    InviteFriendsModelInjector.injectGson(instance, gsonProvider.get());
    InviteFriendsModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static InviteFriendsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InviteFriendsModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model without Gson or Application set; a caller using it directly has to apply the
   * injector itself.
   */
  public static InviteFriendsModel newInstance(IRepositoryManager repositoryManager) {
    return new InviteFriendsModel(repositoryManager);
  }
}
