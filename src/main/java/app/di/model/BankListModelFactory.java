/*
 * Supplies BankListModel instances from a repository manager alone. get() reads
 * repositoryManagerProvider, passes the manager to newInstance, and returns the constructed model
 * without further setup; since nothing is cached, each call gives a new model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.BankListModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a BankListModel on the repository manager. BankListModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class BankListModelFactory implements Factory<BankListModel> {
  /**
   * The one provider get() reads; its value becomes the model's only constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BankListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BankListModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Static form of the constructor; it stores the providers and reads none of them until get() is
   * called.
   */
  public static BankListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BankListModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BankListModel newInstance(IRepositoryManager repositoryManager) {
    return new BankListModel(repositoryManager);
  }
}
