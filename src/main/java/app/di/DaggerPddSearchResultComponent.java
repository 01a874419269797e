/*
 * Provides PddSearchResultActivity with a presenter built from an AppComponent and a
 * PddSearchView. Builder gathers the two inputs and checks them, then build() constructs the
 * component, whose initialize() turns them into providers. Six providers delegate to AppComponent
 * on every request. The model and presenter are held in DoubleCheck wrappers and created once per
 * component. inject() reads the cached presenter and sets it on the activity through
 * BaseActivity_MembersInjector.
 */
package app.di;

import android.app.Application;

import app.contract.PddSearchView;
import app.di.model.PddSearchResultModelFactory;
import com.jalrirex.kxx.mvp.model.PddSearchResultModel;
import com.jalrirex.kxx.mvp.presenter.PddSearchResultPresenter;
import com.jalrirex.kxx.mvp.presenter.PddSearchResultPresenter_Factory;
import com.jalrirex.kxx.mvp.ui.activity.PddSearchResultActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPddSearchResultComponent implements PddSearchResultComponent {
  /**
   * Wrapped in DoubleCheck, so PddSearchResultModelFactory produces a single model for this
   * component's lifetime.
   */
  private javax.inject.Provider<PddSearchResultModel> model;

  /**
   * Always hands back the PddSearchView passed to the builder.
   */
  private javax.inject.Provider<PddSearchView> module;

  /**
   * One presenter per component: DoubleCheck returns the first one built on every later get().
   */
  private javax.inject.Provider<PddSearchResultPresenter> presenter;

  /**
   * No caching on this or the following AppComponent-backed providers; every get() goes back to
   * AppComponent.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

  private javax.inject.Provider<Application> application;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

  private javax.inject.Provider<com.google.gson.Gson> gson;

  /**
   * Reached only from Builder.build(), after both arguments have passed the builder's null checks.
   */
  private DaggerPddSearchResultComponent(com.jess.arms.di.component.AppComponent appComponent,PddSearchView moduleParam) {

    initialize(appComponent,moduleParam);
  }

  /**
   * Start here; a component can only be obtained after both setters on this builder are called.
   */
  public static PddSearchResultComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The assignments run in dependency order because each create() keeps the provider references it
   * receives. The model factory needs repositoryManager, gson and application already set. The
   * presenter factory, called last, needs the model, the module and the remaining three providers.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent,final PddSearchView moduleParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    this.model =
        dagger.internal.DoubleCheck.provider(
            PddSearchResultModelFactory.create(repositoryManager, gson, application));
    // The view is the only input taken as a finished object rather than produced by a factory.
    this.module = dagger.internal.InstanceFactory.create(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // DoubleCheck guards the presenter factory so repeated get() calls cannot build a second
    // presenter.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            PddSearchResultPresenter_Factory.create(
                (javax.inject.Provider) model, module, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(PddSearchResultActivity activity) {
    injectPddSearchResultActivity(activity);
  }

  private PddSearchResultActivity injectPddSearchResultActivity(PddSearchResultActivity instance) {
    // presenter.get() creates the presenter on the first injection and reuses it afterwards, so
    // injecting two activities with one component gives both the same presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Turns the AppComponent.application() getter into a Provider; the other five nested provider
   * classes work the same way.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Throws NullPointerException with this message if AppComponent yields null, so a missing
      // app binding surfaces immediately.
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
   * Each get() calls appComponent.rxErrorHandler() afresh; no result is stored in this class.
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
   * Stores the required view and AppComponent until build(); null values are rejected by the
   * setters.
   */
  private static final class Builder implements PddSearchResultComponent.Builder {
    private PddSearchView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public PddSearchResultComponent build() {
      // Without a prior module(...) call this throws IllegalStateException reporting that
      // PddSearchView must be set; the next line does the same for AppComponent.
      dagger.internal.Preconditions.checkBuilderRequirement(module, PddSearchView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerPddSearchResultComponent(appComponent,module);
    }

    @Override
    public Builder module(PddSearchView module) {
      // Passing null throws NullPointerException at once; a second call replaces the earlier view.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Rejects null the same way module() does; the two setters may be called in either order.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
