/*
 * Produces ApplocationRecordModel instances from a repository manager: each get() queries
 * repositoryManagerProvider once and passes the result to newInstance, which calls the model's
 * constructor. The model goes back to the caller as built, with no members injection, and the
 * factory retains no instance, so every call yields a new model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.ApplocationRecordModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ApplocationRecordModel on the repository manager. ApplocationRecordModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class ApplocationRecordModelFactory implements Factory<ApplocationRecordModel> {
  /**
   * Read only inside get(), at the moment a model is built, not when the factory is created.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ApplocationRecordModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplocationRecordModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static ApplocationRecordModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ApplocationRecordModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Same construction get() performs, minus the provider lookup.
   */
  public static ApplocationRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new ApplocationRecordModel(repositoryManager);
  }
}
