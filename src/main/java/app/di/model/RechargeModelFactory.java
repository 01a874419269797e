/*
 * Supplies fully set-up RechargeModel objects to a Dagger component. create stores the providers
 * uncalled. Each get call constructs the model via newInstance with one repository manager, then
 * pulls a Gson and an Application and writes them in through the injector. Nothing is kept between
 * calls, so each get calls every provider again.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.RechargeModel;
import com.jalrirex.kxx.mvp.model.RechargeModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a RechargeModel on the repository manager, then sets its Gson and Application through
 * RechargeModelInjector.
 */
public final class RechargeModelFactory implements Factory<RechargeModel> {
  /**
   * Called first on each get, since the model must exist before the injector can fill it.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RechargeModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RechargeModel get() {
    // Construction must precede injection, because the injector needs an instance to write into.
    RechargeModel instance = newInstance(repositoryManagerProvider.get());
    // Set after the constructor returns, so the constructor sees neither value; only the returned
    // model has both.
    RechargeModelInjector.injectGson(instance, gsonProvider.get());
    RechargeModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RechargeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RechargeModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only runs the constructor; a model from here has not had Gson or Application set by this
   * factory.
   */
  public static RechargeModel newInstance(IRepositoryManager repositoryManager) {
    return new RechargeModel(repositoryManager);
  }
}
