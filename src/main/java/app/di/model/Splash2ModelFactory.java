package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.Splash2Model;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a Splash2Model on the repository manager. Splash2Model has no members injector, so the
 * Gson and Application providers the component passes are kept but not read.
 */
public final class Splash2ModelFactory implements Factory<Splash2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public Splash2ModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Splash2Model get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static Splash2ModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new Splash2ModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static Splash2Model newInstance(IRepositoryManager repositoryManager) {
    return new Splash2Model(repositoryManager);
  }
}
