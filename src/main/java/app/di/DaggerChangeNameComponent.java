/*
 * Assembles the dependencies for ChangeNameActivity from two inputs that the Builder collects, an
 * AppComponent and the VoidActionView. build() passes both to the private constructor, and
 * initialize() turns them into providers. Six providers forward to AppComponent getters every time
 * they are asked. The model and presenter providers are wrapped in DoubleCheck, so each of those
 * objects is built once per component instance. inject() fetches that one presenter and stores it
 * on the activity through BaseActivity_MembersInjector.
 */
package app.di;

import android.app.Application;

import app.contract.VoidActionView;
import app.di.model.ChangeNameModelFactory;
import com.jalrirex.kxx.mvp.model.ChangeNameModel;
import com.jalrirex.kxx.mvp.presenter.ChangeNamePresenter;
import com.jalrirex.kxx.mvp.presenter.ChangeNamePresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.ChangeNameActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects ChangeNameActivity to ChangeNamePresenter, using a VoidActionView as the view. It
 * implements ChangeNameComponent, and each build() call gives a fresh instance.
 */
public final class DaggerChangeNameComponent implements ChangeNameComponent {
  /**
   * Cached per component: DoubleCheck lets ChangeNameModelFactory run once, and every later get()
   * returns that same model.
   */
  private javax.inject.Provider<ChangeNameModel> model;

  /**
   * Yields the exact VoidActionView handed to the builder; nothing new is constructed for it.
   */
  private javax.inject.Provider<VoidActionView> module;

  /**
   * Also cached by DoubleCheck, so every inject() call on one component receives the same
   * presenter.
   */
  private javax.inject.Provider<ChangeNamePresenter> presenter;

  /**
   * This field and the other AppComponent-backed ones below are uncached: each get() asks
   * AppComponent again.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

  private javax.inject.Provider<Application> application;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

  private javax.inject.Provider<com.google.gson.Gson> gson;

  /**
   * Only Builder.build() calls this, and it has already checked that both arguments are set and
   * non-null.
   */
  private DaggerChangeNameComponent(com.jess.arms.di.component.AppComponent appComponent,VoidActionView moduleParam) {

    initialize(appComponent,moduleParam);
  }

  /**
   * Set appComponent(...) and module(...) on the returned builder, in either order, then call
   * build().
   */
  public static ChangeNameComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each create() stores the provider fields as they are at that
   * moment. repositoryManager, gson and application must be assigned before the model line. The
   * model, the module and the other three providers must be assigned before the presenter line. A
   * field that was still null would be stored as null.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent,final VoidActionView moduleParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    this.model =
        dagger.internal.DoubleCheck.provider(
            ChangeNameModelFactory.create(
                repositoryManager, gson, application));
    // Wraps the caller's view object itself; unlike the model and presenter, it is not built by a
    // factory.
    this.module = dagger.internal.InstanceFactory.create(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // The presenter factory gets the model provider plus the view and four AppComponent-backed
    // providers. DoubleCheck makes its construction happen only once.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            ChangeNamePresenterFactory.create(
                (javax.inject.Provider) model,
                module,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
  }

  @Override
  public void inject(ChangeNameActivity activity) {
    injectChangeNameActivity(activity);
  }

  private ChangeNameActivity injectChangeNameActivity(ChangeNameActivity instance) {
    // The first injection builds the presenter, and later ones reuse it, so two activities
    // injected by one component would share a presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());

    return instance;
  }

  /**
   * Adapts AppComponent.application() to the Provider interface; the five classes that follow
   * repeat this shape for their own getters.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // If AppComponent returns null, checkNotNull throws a NullPointerException with this message
      // at the point of use, instead of passing null on.
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the two required inputs until build(); both setters reject null at once.
   */
  private static final class Builder implements ChangeNameComponent.Builder {
    private VoidActionView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public ChangeNameComponent build() {
      // A setter that was never called makes checkBuilderRequirement throw IllegalStateException.
      // For example, build() without module(...) reports that VoidActionView must be set.
      dagger.internal.Preconditions.checkBuilderRequirement(module, VoidActionView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerChangeNameComponent(appComponent,module);
    }

    @Override
    public Builder module(VoidActionView module) {
      // A null view throws NullPointerException here, before build(); calling module() again
      // replaces the earlier view.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Follows the same null rule as module(); a repeated call overwrites the stored
      // AppComponent.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
