/*
 * Supplies PlayListModel objects to a Dagger component. create keeps the providers uncalled, and
 * each get call takes one repository manager from its provider and gives it to newInstance, which
 * runs the constructor. Because nothing is cached, each get returns a new model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.PlayListModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PlayListModel on the repository manager. PlayListModel has no members injector, so the
 * Gson and Application providers the component passes are kept but not read.
 */
public final class PlayListModelFactory implements Factory<PlayListModel> {
  /**
   * Called once per get, so the manager is fetched when a model is built, not when the factory is
   * made.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PlayListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlayListModel get() {
    // Passes a null manager through unchecked; provider or constructor exceptions reach the
    // caller.
    return newInstance(repositoryManagerProvider.get());
  }

  public static PlayListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PlayListModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model from a manager the caller already has, with no provider.
   */
  public static PlayListModel newInstance(IRepositoryManager repositoryManager) {
    return new PlayListModel(repositoryManager);
  }
}
