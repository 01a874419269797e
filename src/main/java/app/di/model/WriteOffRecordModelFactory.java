/*
 * Supplies WriteOffRecordModel instances to a Dagger component, which creates this factory once
 * from its providers and calls get for each model needed. get reads the repository manager at call
 * time and passes it to a new model, returning a distinct object every time.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.WriteOffRecordModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a WriteOffRecordModel on the repository manager. WriteOffRecordModel has no members
 * injector, so the Gson and Application providers the component passes are kept but not read.
 */
public final class WriteOffRecordModelFactory implements Factory<WriteOffRecordModel> {
  /**
   * Called in get for every model rather than once when the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WriteOffRecordModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WriteOffRecordModel get() {
    // Never returns a cached model; construction happens per call.
    return newInstance(repositoryManagerProvider.get());
  }

  public static WriteOffRecordModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WriteOffRecordModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct construction path shared with get, usable without providers.
   */
  public static WriteOffRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new WriteOffRecordModel(repositoryManager);
  }
}
