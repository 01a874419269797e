/*
 * Supplies a new PaySuccessActivityModel on every get() call by resolving the repository manager
 * and passing it to the model's constructor. No member injection step follows, so the returned
 * object carries only what its constructor sets.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.PaySuccessActivityModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PaySuccessActivityModel on the repository manager. PaySuccessActivityModel has no
 * members injector, so the Gson and Application providers the component passes are kept but not
 * read.
 */
public final class PaySuccessActivityModelFactory implements Factory<PaySuccessActivityModel> {
  /**
   * The one provider get() reads; it is queried again for each model, so sharing of the manager
   * follows its scoping.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PaySuccessActivityModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaySuccessActivityModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static PaySuccessActivityModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only stores the providers; no value is fetched until get() runs.
    return new PaySuccessActivityModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PaySuccessActivityModel newInstance(IRepositoryManager repositoryManager) {
    // Performs the same construction as get(), without needing a factory instance.
    return new PaySuccessActivityModel(repositoryManager);
  }
}
