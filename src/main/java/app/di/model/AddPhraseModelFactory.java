/*
 * Supplies AddPhraseModel instances for the graph. get() asks the repository manager provider,
 * builds the model through newInstance, and then calls AddPhraseModelInjector twice, once with
 * Gson and once with Application; construction precedes injection because both injector calls
 * target the new instance. Nothing is cached, so every get() returns another model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.AddPhraseModel;
import com.jalrirex.kxx.mvp.model.AddPhraseModelInjector;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AddPhraseModel on the repository manager, then sets its Gson and Application through
 * AddPhraseModelInjector.
 */
public final class AddPhraseModelFactory implements Factory<AddPhraseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddPhraseModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddPhraseModel get() {
    AddPhraseModel instance = newInstance(repositoryManagerProvider.get());
    // Gson and Application are requested from their providers at this point, after the model
    // exists, not when the factory is built.
    AddPhraseModelInjector.injectGson(instance, gsonProvider.get());
    AddPhraseModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AddPhraseModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Same as calling the constructor with the three providers in this order.
    return new AddPhraseModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AddPhraseModel newInstance(IRepositoryManager repositoryManager) {
    return new AddPhraseModel(repositoryManager);
  }
}
