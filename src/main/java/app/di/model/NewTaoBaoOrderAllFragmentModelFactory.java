/*
 * Supplies a new NewTaoBaoOrderAllFragmentModel on every get() call. The providers are only stored
 * at construction. Each get() resolves the repository manager and builds the model through
 * newInstance. It then resolves Gson and Application and writes them in through the injector, so
 * the model is complete before it is returned.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.NewTaoBaoOrderAllFragmentModel;
import com.jalrirex.kxx.mvp.model.NewTaoBaoOrderAllFragmentModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a NewTaoBaoOrderAllFragmentModel on the repository manager, then sets its Gson and
 * Application through NewTaoBaoOrderAllFragmentModelInjector.
 */
public final class NewTaoBaoOrderAllFragmentModelFactory
    implements Factory<NewTaoBaoOrderAllFragmentModel> {
  /**
   * Resolved once per get(); whether models share one manager depends on how this provider is
   * scoped.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewTaoBaoOrderAllFragmentModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewTaoBaoOrderAllFragmentModel get() {
    // Construction must come first, because the injector calls below act on this instance.
    NewTaoBaoOrderAllFragmentModel instance = newInstance(repositoryManagerProvider.get());
    NewTaoBaoOrderAllFragmentModelInjector.injectGson(instance, gsonProvider.get());
    NewTaoBaoOrderAllFragmentModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static NewTaoBaoOrderAllFragmentModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewTaoBaoOrderAllFragmentModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor; a caller using it directly gets no Gson or Application from this
   * method.
   */
  public static NewTaoBaoOrderAllFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new NewTaoBaoOrderAllFragmentModel(repositoryManager);
  }
}
