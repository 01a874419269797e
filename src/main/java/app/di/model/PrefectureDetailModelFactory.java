/*
 * Supplies PrefectureDetailModel objects to a Dagger component. create only stores the providers;
 * each get call obtains one repository manager and passes it to newInstance, which runs the
 * model's constructor. No instance is cached, so every get call returns a different object.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.PrefectureDetailModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PrefectureDetailModel on the repository manager. PrefectureDetailModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class PrefectureDetailModelFactory implements Factory<PrefectureDetailModel> {
  /**
   * Queried on every get call, so each model receives the manager the provider returns at that
   * moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PrefectureDetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PrefectureDetailModel get() {
    // Nothing is validated here: a null manager reaches the constructor, and exceptions propagate.
    return newInstance(repositoryManagerProvider.get());
  }

  public static PrefectureDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PrefectureDetailModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Lets code holding a manager build the model directly, with no provider.
   */
  public static PrefectureDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new PrefectureDetailModel(repositoryManager);
  }
}
