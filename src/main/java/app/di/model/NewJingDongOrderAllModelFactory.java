/*
 * Supplies NewJingDongOrderAllModel objects to the dependency graph. get() pulls a repository
 * manager from its provider and passes it to newInstance, which runs the model's constructor;
 * create is a static form of the constructor.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.NewJingDongOrderAllModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a NewJingDongOrderAllModel on the repository manager. NewJingDongOrderAllModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class NewJingDongOrderAllModelFactory implements Factory<NewJingDongOrderAllModel> {
  /**
   * Stored as given and first called by get(), so no manager is needed to build the factory.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewJingDongOrderAllModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewJingDongOrderAllModel get() {
    // Each call constructs a new model; nothing is cached here.
    return newInstance(repositoryManagerProvider.get());
  }

  public static NewJingDongOrderAllModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Same as the constructor; the providers pass through in its parameter order.
    return new NewJingDongOrderAllModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static NewJingDongOrderAllModel newInstance(IRepositoryManager repositoryManager) {
    // Performs only the constructor's setup.
    return new NewJingDongOrderAllModel(repositoryManager);
  }
}
