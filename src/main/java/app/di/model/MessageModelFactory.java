/*
 * Supplies MessageModel objects to the dependency graph: each get() reads one repository manager
 * from its provider and constructs the model with it through newInstance.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.MessageModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MessageModel on the repository manager. MessageModel has no members injector, so
 * the Gson and Application providers the component passes are kept but not read.
 */
public final class MessageModelFactory implements Factory<MessageModel> {
  /**
   * Read only in get(); storing it here does not trigger the provider.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageModel get() {
    // Calling twice gives two distinct models, even when the provider returns one shared manager.
    return newInstance(repositoryManagerProvider.get());
  }

  public static MessageModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Forwards the providers unchanged; it adds nothing to what the constructor does.
    return new MessageModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MessageModel newInstance(IRepositoryManager repositoryManager) {
    // Does only what the constructor does; no extra setup is applied.
    return new MessageModel(repositoryManager);
  }
}
