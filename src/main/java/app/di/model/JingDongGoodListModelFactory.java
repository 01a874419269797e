/*
 * Supplies JingDongGoodListModel objects that need both a constructor argument and two injected
 * members. get resolves the repository manager and constructs the model through newInstance. It
 * then calls JingDongGoodListModelInjector to set Gson and Application on the new object before
 * handing it back. All providers are read per call, and nothing is cached.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.JingDongGoodListModel;
import com.jalrirex.kxx.mvp.model.JingDongGoodListModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a JingDongGoodListModel on the repository manager, then sets its Gson and Application
 * through JingDongGoodListModelInjector.
 */
public final class JingDongGoodListModelFactory implements Factory<JingDongGoodListModel> {
  /**
   * Feeds the constructor, while the other two providers feed the injector calls.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public JingDongGoodListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JingDongGoodListModel get() {
    JingDongGoodListModel instance = newInstance(repositoryManagerProvider.get());
    // A failure from gsonProvider here leaves the Application step unrun and the model unreturned.
    JingDongGoodListModelInjector.injectGson(instance, gsonProvider.get());
    JingDongGoodListModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor.
   */
  public static JingDongGoodListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new JingDongGoodListModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor only, without member injection.
   */
  public static JingDongGoodListModel newInstance(IRepositoryManager repositoryManager) {
    return new JingDongGoodListModel(repositoryManager);
  }
}
