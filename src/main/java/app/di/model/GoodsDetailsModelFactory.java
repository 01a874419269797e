/*
 * Builds GoodsDetailsModel objects whenever the component asks. Provider lookups happen only
 * inside get, which obtains one repository manager and calls newInstance with it. The factory
 * never keeps the model it returns, so repeated calls give new instances.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.GoodsDetailsModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a GoodsDetailsModel on the repository manager. GoodsDetailsModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class GoodsDetailsModelFactory implements Factory<GoodsDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers as given with no null check, so a null repository manager provider only
   * shows up as a NullPointerException when get runs.
   */
  public GoodsDetailsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoodsDetailsModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static GoodsDetailsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GoodsDetailsModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor call only; no other wiring is applied to the result.
   */
  public static GoodsDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new GoodsDetailsModel(repositoryManager);
  }
}
