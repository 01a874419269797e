/*
 * Supplies SignatureModel objects to the dependency graph: create() wraps the three providers in a
 * factory, and each get() pulls a repository manager and passes it to newInstance(), which calls
 * the model's constructor.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.SignatureModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SignatureModel on the repository manager. SignatureModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class SignatureModelFactory implements Factory<SignatureModel> {
  /**
   * Consulted on every get(); its result is the constructor's sole argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SignatureModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a fresh model per call with no caching, and the provider's result reaches the
   * constructor unchecked, null included.
   */
  @Override
  public SignatureModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static SignatureModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SignatureModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * No members are set after construction, so calling this directly matches what get() returns.
   */
  public static SignatureModel newInstance(IRepositoryManager repositoryManager) {
    return new SignatureModel(repositoryManager);
  }
}
