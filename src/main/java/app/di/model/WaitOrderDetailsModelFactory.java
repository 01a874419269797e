/*
 * Produces WaitOrderDetailsModel instances on request for a Dagger component. The component
 * constructs this factory once from three providers; each get reads the repository-manager
 * provider at that moment and constructs a new model over the result, so no model instance
 * outlives the call in this class.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.WaitOrderDetailsModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a WaitOrderDetailsModel on the repository manager. WaitOrderDetailsModel has no members
 * injector, so the Gson and Application providers the component passes are kept but not read.
 */
public final class WaitOrderDetailsModelFactory implements Factory<WaitOrderDetailsModel> {
  /**
   * Fetched lazily within get, once for each model built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WaitOrderDetailsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WaitOrderDetailsModel get() {
    // Builds a new model on each call by handing the fetched manager to newInstance.
    return newInstance(repositoryManagerProvider.get());
  }

  public static WaitOrderDetailsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WaitOrderDetailsModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already own a manager.
   */
  public static WaitOrderDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new WaitOrderDetailsModel(repositoryManager);
  }
}
