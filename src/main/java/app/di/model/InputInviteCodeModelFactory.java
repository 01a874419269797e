/*
 * Supplies InputInviteCodeModel objects to the graph. After create stores the providers, every get
 * call asks repositoryManagerProvider for a manager and constructs a new model around it through
 * newInstance. The factory holds no model reference, so instances are never reused here.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.InputInviteCodeModel;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an InputInviteCodeModel on the repository manager. InputInviteCodeModel has no members
 * injector, so the Gson and Application providers the component passes are kept but not read.
 */
public final class InputInviteCodeModelFactory implements Factory<InputInviteCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InputInviteCodeModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * One provider read and one construction per call, and an exception from either propagates to
   * the caller.
   */
  @Override
  public InputInviteCodeModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static InputInviteCodeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InputInviteCodeModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static entry point for building the model from a manager the caller already has; no providers
   * are involved.
   */
  public static InputInviteCodeModel newInstance(IRepositoryManager repositoryManager) {
    return new InputInviteCodeModel(repositoryManager);
  }
}
