/*
 * Supplies PhotoModel objects to a Dagger component. create stores the providers without calling
 * them, and each get call fetches a repository manager and passes it to newInstance, which calls
 * the model's constructor. Nothing is cached, so every get yields a fresh model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.PhotoModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PhotoModel on the repository manager. PhotoModel has no members injector, so the Gson
 * and Application providers the component passes are kept but not read.
 */
public final class PhotoModelFactory implements Factory<PhotoModel> {
  /**
   * Called on every get, so each model gets the manager the provider yields at that time.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhotoModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhotoModel get() {
    // A null manager is passed on unchecked, and exceptions from the provider or constructor
    // propagate.
    return newInstance(repositoryManagerProvider.get());
  }

  public static PhotoModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PhotoModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Useful when a manager is already in hand; no provider is involved.
   */
  public static PhotoModel newInstance(IRepositoryManager repositoryManager) {
    return new PhotoModel(repositoryManager);
  }
}
