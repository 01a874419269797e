/*
 * Supplies CollegeListModel objects to the dependency graph. On each get, only the repository
 * manager provider is consulted and its result is handed to newInstance. No instance is kept, so
 * every request yields a fresh model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.CollegeListModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a CollegeListModel on the repository manager. CollegeListModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class CollegeListModelFactory implements Factory<CollegeListModel> {
  /**
   * Consulted lazily inside get; the constructor only keeps the reference.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CollegeListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * One call to repositoryManagerProvider per invocation; its result reaches the CollegeListModel
   * constructor unchecked, null included.
   */
  @Override
  public CollegeListModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Wraps the providers without calling them, so creating the factory resolves nothing.
   */
  public static CollegeListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CollegeListModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model directly from a given repository manager, skipping the providers entirely.
   */
  public static CollegeListModel newInstance(IRepositoryManager repositoryManager) {
    return new CollegeListModel(repositoryManager);
  }
}
