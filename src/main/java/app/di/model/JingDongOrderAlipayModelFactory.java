/*
 * Builds JingDongOrderAlipayModel objects for injection in two steps per get. It constructs the
 * model with a repository manager through newInstance, then applies
 * JingDongOrderAlipayModelInjector to set its Gson and its Application. The factory stores only
 * providers, resolves each of them once per get and never holds on to a model, so every call
 * returns a new instance.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.JingDongOrderAlipayModel;
import com.jalrirex.kxx.mvp.model.JingDongOrderAlipayModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a JingDongOrderAlipayModel on the repository manager, then sets its Gson and Application
 * through JingDongOrderAlipayModelInjector.
 */
public final class JingDongOrderAlipayModelFactory implements Factory<JingDongOrderAlipayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Providers are stored unread until get.
   */
  public JingDongOrderAlipayModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JingDongOrderAlipayModel get() {
    // Construction precedes injection because the injector writes into an existing object.
    JingDongOrderAlipayModel instance = newInstance(repositoryManagerProvider.get());
    JingDongOrderAlipayModelInjector.injectGson(instance, gsonProvider.get());
    JingDongOrderAlipayModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static JingDongOrderAlipayModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new JingDongOrderAlipayModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The model returned here has not gone through the injector.
   */
  public static JingDongOrderAlipayModel newInstance(IRepositoryManager repositoryManager) {
    return new JingDongOrderAlipayModel(repositoryManager);
  }
}
