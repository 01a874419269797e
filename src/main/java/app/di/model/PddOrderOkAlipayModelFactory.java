/*
 * Returns a new PddOrderOkAlipayModel on every get() call by resolving the repository manager then
 * and constructing the model with it. The factory keeps no reference to the models it builds.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.PddOrderOkAlipayModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PddOrderOkAlipayModel on the repository manager. PddOrderOkAlipayModel has no members
 * injector, so the Gson and Application providers the component passes are kept but not read.
 */
public final class PddOrderOkAlipayModelFactory implements Factory<PddOrderOkAlipayModel> {
  /**
   * Resolved at each get(), so every model receives whatever this provider yields at that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PddOrderOkAlipayModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PddOrderOkAlipayModel get() {
    // Two calls give two separate instances.
    return newInstance(repositoryManagerProvider.get());
  }

  public static PddOrderOkAlipayModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Stores the providers; resolution is deferred to get().
    return new PddOrderOkAlipayModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PddOrderOkAlipayModel newInstance(IRepositoryManager repositoryManager) {
    // Constructor-only creation from a manager the caller already holds.
    return new PddOrderOkAlipayModel(repositoryManager);
  }
}
