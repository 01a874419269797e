/*
 * Supplies AmendBzModel instances: get() reads repositoryManagerProvider and passes the manager to
 * newInstance, whose constructor call is the model's whole setup here. Nothing is cached, so two
 * get() calls give two models that share a manager only if the provider hands out the same one.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.AmendBzModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AmendBzModel on the repository manager. AmendBzModel has no members injector, so the
 * Gson and Application providers the component passes are kept but not read.
 */
public final class AmendBzModelFactory implements Factory<AmendBzModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AmendBzModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AmendBzModel get() {
    // No injector runs after construction, so the repository manager is all this factory gives the
    // model.
    return newInstance(repositoryManagerProvider.get());
  }

  public static AmendBzModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static form of the constructor, same three providers in the same order.
    return new AmendBzModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AmendBzModel newInstance(IRepositoryManager repositoryManager) {
    return new AmendBzModel(repositoryManager);
  }
}
