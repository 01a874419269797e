/*
 * Supplies PersonalModel objects to a Dagger component. create just keeps the providers; each get
 * call draws one repository manager and hands it to newInstance, which runs the constructor. No
 * instance is held here, so repeated get calls give distinct models.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.PersonalModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PersonalModel on the repository manager. PersonalModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class PersonalModelFactory implements Factory<PersonalModel> {
  /**
   * Read once per get call rather than once per factory, so the manager can differ between models.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PersonalModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PersonalModel get() {
    // Adds no null check; whatever the provider returns, or throws, goes straight through.
    return newInstance(repositoryManagerProvider.get());
  }

  public static PersonalModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PersonalModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model directly from a given manager, bypassing the providers.
   */
  public static PersonalModel newInstance(IRepositoryManager repositoryManager) {
    return new PersonalModel(repositoryManager);
  }
}
