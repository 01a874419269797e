/*
 * Produces a PaySuccessInvockModel per get() call, built in a single step from the repository
 * manager, with nothing set on the instance after construction.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.PaySuccessInvockModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PaySuccessInvockModel on the repository manager. PaySuccessInvockModel has no members
 * injector, so the Gson and Application providers the component passes are kept but not read.
 */
public final class PaySuccessInvockModelFactory implements Factory<PaySuccessInvockModel> {
  /**
   * Resolved inside get(), once for each model produced.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PaySuccessInvockModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaySuccessInvockModel get() {
    // Returns the constructed model directly, since no injector call follows construction.
    return newInstance(repositoryManagerProvider.get());
  }

  public static PaySuccessInvockModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Creating the factory fetches nothing from the providers; resolution waits for get().
    return new PaySuccessInvockModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PaySuccessInvockModel newInstance(IRepositoryManager repositoryManager) {
    // Static path for callers that already hold a repository manager.
    return new PaySuccessInvockModel(repositoryManager);
  }
}
