/*
 * Creates the graph behind WriteOffRecordActivity from an AppComponent and a WriteOffRecordView
 * collected by the Builder. Once both are set, build() constructs the component, and initialize()
 * connects providers in dependency order. Six of those providers are thin adapters that call
 * AppComponent getters on each request. The model and presenter are created once per component
 * under DoubleCheck. inject() fetches that presenter and sets it on the activity with
 * BaseActivity_MembersInjector.
 */
package app.di;

import android.app.Application;

import app.contract.WriteOffRecordView;
import app.di.model.WriteOffRecordModelFactory;
import com.jalrirex.kxx.mvp.model.WriteOffRecordModel;
import com.jalrirex.kxx.mvp.presenter.WriteOffRecordPresenter;
import com.jalrirex.kxx.mvp.presenter.WriteOffRecordPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.WriteOffRecordActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWriteOffRecordComponent implements WriteOffRecordComponent {
  /**
   * Under DoubleCheck, so WriteOffRecordModelFactory yields one model, created on the first get().
   */
  private javax.inject.Provider<WriteOffRecordModel> model;

  /**
   * Gives back the WriteOffRecordView supplied to the builder every time.
   */
  private javax.inject.Provider<WriteOffRecordView> module;

  /**
   * Single presenter per component: after the first get(), DoubleCheck returns the stored one.
   */
  private javax.inject.Provider<WriteOffRecordPresenter> presenter;

  /**
   * Uncached, as are the other AppComponent-backed fields; each get() delegates to AppComponent.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

  private javax.inject.Provider<Application> application;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

  private javax.inject.Provider<com.google.gson.Gson> gson;

  /**
   * Invoked only by Builder.build(), which guarantees both arguments are present and non-null.
   */
  private DaggerWriteOffRecordComponent(com.jess.arms.di.component.AppComponent appComponent,WriteOffRecordView moduleParam) {

    initialize(appComponent,moduleParam);
  }

  /**
   * Obtain a builder here, set appComponent(...) and module(...) in any order, then call build().
   */
  public static WriteOffRecordComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies, because create() stores the provider references it
   * receives at that instant. repositoryManager, gson and application precede the model. The
   * model, the module and the other three providers precede the presenter. Reordering would leave
   * null captured inside a factory.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent,final WriteOffRecordView moduleParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    this.model =
        dagger.internal.DoubleCheck.provider(
            WriteOffRecordModelFactory.create(
                repositoryManager, gson, application));
    // Wraps the finished view object; it has no factory of its own.
    this.module = dagger.internal.InstanceFactory.create(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // Everything the presenter factory needs is passed as a provider; DoubleCheck limits
    // construction to one presenter.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            WriteOffRecordPresenterFactory.create(
                (javax.inject.Provider) model,
                module,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
  }

  @Override
  public void inject(WriteOffRecordActivity activity) {
    injectWriteOffRecordActivity(activity);
  }

  private WriteOffRecordActivity injectWriteOffRecordActivity(WriteOffRecordActivity instance) {
    // The first injection creates the presenter, and subsequent ones reuse it, so two activities
    // injected by one component would share it.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());

    return instance;
  }

  /**
   * Makes AppComponent.application() available as a Provider; the following adapters do the same
   * for their getters.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // If AppComponent returns null, this throws NullPointerException with the message shown,
      // failing at the point of use.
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

  /**
   * Calls appComponent.rxErrorHandler() on each get(), without storing the result.
   */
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
   * Keeps the view and AppComponent until build(); both are mandatory and non-null.
   */
  private static final class Builder implements WriteOffRecordComponent.Builder {
    private WriteOffRecordView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public WriteOffRecordComponent build() {
      // An unset view makes this throw IllegalStateException stating that WriteOffRecordView must
      // be set; the next check covers AppComponent.
      dagger.internal.Preconditions.checkBuilderRequirement(module, WriteOffRecordView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerWriteOffRecordComponent(appComponent,module);
    }

    @Override
    public Builder module(WriteOffRecordView module) {
      // null triggers NullPointerException immediately; a second call replaces the stored view.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same null rule as module(); setter order is free.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
