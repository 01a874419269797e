/*
 * Wires the presenter for AddPhraseActivity from an AppComponent and a FavoriteView. The nested
 * Builder collects both, rejects nulls, and build() calls the private constructor, whose
 * initialize creates every provider field in dependency order. Six small provider classes forward
 * get() to matching AppComponent methods, while DoubleCheck wraps the model and presenter
 * providers so one component yields at most one of each. inject() hands that presenter to the
 * activity through BaseActivity_MembersInjector.
 */
package app.di;

import android.app.Application;

import com.jalrirex.kxx.mvp.model.AddPhraseModel;
import com.jalrirex.kxx.mvp.presenter.AddPhrasePresenter;
import com.jalrirex.kxx.mvp.presenter.AddPhrasePresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.AddPhraseActivity;

import app.contract.FavoriteView;
import app.di.model.AddPhraseModelFactory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come only from builder().build(); all provider fields are assigned once, inside
 * initialize, and never changed afterwards.
 */
public final class DaggerAddPhraseComponent
    implements AddPhraseComponent {
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<FavoriteView> moduleProvider;

  private javax.inject.Provider<AddPhraseModel> modelProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Memoized as well, so injecting a second activity through the same component would give it the
   * same presenter as the first.
   */
  private javax.inject.Provider<AddPhrasePresenter> presenterProvider;

  /**
   * Reached only from Builder.build, after both arguments have passed the null and requirement
   * checks.
   */
  private DaggerAddPhraseComponent(com.jess.arms.di.component.AppComponent appComponent, FavoriteView view) {
    initialize(appComponent, view);
  }

  public static AddPhraseComponent.AddPhraseComponentBuilder builder() {
    return new Builder();
  }

  /**
   * The unchecked warning suppressed here comes from the raw Provider cast on modelProvider below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final FavoriteView view) {

    // The three providers the model factory needs are created first, because create reads these
    // fields at call time and would receive null if they were still unset.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    // DoubleCheck memoizes the factory: the first get() constructs the model, and every later
    // get() returns that instance.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            AddPhraseModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // InstanceFactory wraps the already-checked view; no memoizing is needed since the instance
    // already exists.
    this.moduleProvider =
        dagger.internal.InstanceFactory.create(view);

    // Error handler, image loader and app manager are only presenter inputs, so they can be
    // created after the model but must precede presenterProvider.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

    this.appManagerProvider = new AppManagerProvider(appComponent);

    // Arguments are positional in the order the factory declares; the raw cast turns off generic
    // checking for the model argument only.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            AddPhrasePresenterFactory.create(
                (javax.inject.Provider) modelProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Asks presenterProvider for the presenter on every injection, passes it with the activity to
   * BaseActivity_MembersInjector.injectMPresenter, and returns the same instance.
   */
  private AddPhraseActivity injectAddPhraseActivity(AddPhraseActivity instance) {
    // Because presenterProvider is a DoubleCheck, only the first injection constructs the
    // presenter; later injections reuse it.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AddPhraseActivity activity) {
    injectAddPhraseActivity(activity);
  }

  /**
   * Setters may run in any order and may be repeated; the last non-null value of each field is
   * what build() uses.
   */
  private static final class Builder implements AddPhraseComponent.AddPhraseComponentBuilder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private FavoriteView view;

    public Builder() {}

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null appComponent fails here with NullPointerException, before build() is ever called.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(FavoriteView view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Runs Preconditions.checkBuilderRequirement on each field with its class, view first, before the private constructor is
     * reached.
     */
    @Override
    public AddPhraseComponent build() {
      // A setter that was never called leaves its field null, which checkBuilderRequirement turns
      // into an IllegalStateException naming the missing class.
      dagger.internal.Preconditions.checkBuilderRequirement(view, FavoriteView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerAddPhraseComponent(appComponent, view);
    }
  }

  /**
   * Reads appComponent.appManager() on each get() rather than once at construction. The message
   * given to Preconditions.checkNotNull rules out a null result.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // Returns whatever appComponent gives at this moment; a null result becomes a
      // NullPointerException with the message shown.
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by both factories: the model factory and the presenter factory each receive this
   * provider.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the presenter factory.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the model factory, together with gson and application.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the presenter factory, as its third argument.
   */
  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the model factory, as its second argument.
   */
  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
