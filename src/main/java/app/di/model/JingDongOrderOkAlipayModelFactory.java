/*
 * Supplies JingDongOrderOkAlipayModel objects to the dependency graph. get() fetches a repository
 * manager from its provider and hands it to newInstance, which just calls the model's constructor;
 * create is a static route to the same constructor.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.JingDongOrderOkAlipayModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a JingDongOrderOkAlipayModel on the repository manager. JingDongOrderOkAlipayModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class JingDongOrderOkAlipayModelFactory implements Factory<JingDongOrderOkAlipayModel> {
  /**
   * Only stored here; the provider is first called when get() runs, not when the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public JingDongOrderOkAlipayModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JingDongOrderOkAlipayModel get() {
    // Each call makes a separate model, even if the provider returns the same manager every time.
    return newInstance(repositoryManagerProvider.get());
  }

  public static JingDongOrderOkAlipayModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Forwards the three providers in constructor order; their types all differ, so a swapped
    // argument fails to compile.
    return new JingDongOrderOkAlipayModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static JingDongOrderOkAlipayModel newInstance(IRepositoryManager repositoryManager) {
    return new JingDongOrderOkAlipayModel(repositoryManager);
  }
}
