/*
 * Supplies SfCollectModel objects to a Dagger component. create only keeps the providers; each get
 * call obtains one repository manager and passes it to newInstance, which runs the constructor.
 * Nothing is cached, so every get call returns a new model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.SfCollectModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SfCollectModel on the repository manager. SfCollectModel has no members injector, so the
 * Gson and Application providers the component passes are kept but not read.
 */
public final class SfCollectModelFactory implements Factory<SfCollectModel> {
  /**
   * Asked anew on each get call, so each model receives whatever manager the provider returns
   * then.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SfCollectModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SfCollectModel get() {
    // A null from the provider goes straight to the constructor, and exceptions from either
    // propagate.
    return newInstance(repositoryManagerProvider.get());
  }

  public static SfCollectModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SfCollectModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model from a manager already in hand, without any provider.
   */
  public static SfCollectModel newInstance(IRepositoryManager repositoryManager) {
    return new SfCollectModel(repositoryManager);
  }
}
