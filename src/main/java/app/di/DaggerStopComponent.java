/*
 * Supplies StopFragment with its presenter, built from an AppComponent and a StoreHomeView given
 * to the Builder. build() checks both and calls the private constructor, and initialize() turns
 * them into providers. The six AppComponent adapters re-ask AppComponent on each get(), while the
 * model and presenter are memoized by DoubleCheck for the life of one component. inject() hands
 * the fragment that single presenter.
 */
package app.di;

import android.app.Application;

import app.contract.StoreHomeView;
import app.di.model.StopModelFactory;
import com.jalrirex.kxx.mvp.model.StopModel;
import com.jalrirex.kxx.mvp.presenter.StopPresenter;
import com.jalrirex.kxx.mvp.presenter.StopPresenter_Factory;
import com.jalrirex.kxx.mvp.ui.fragment.StopFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStopComponent implements StopComponent {
  /**
   * DoubleCheck keeps the first StopModel built, so StopModelFactory runs at most once for this
   * component.
   */
  private javax.inject.Provider<StopModel> model;

  /**
   * Returns the same StoreHomeView instance the builder received.
   */
  private javax.inject.Provider<StoreHomeView> module;

  /**
   * Memoized, so every fragment injected through this component gets the same presenter.
   */
  private javax.inject.Provider<StopPresenter> presenter;

  /**
   * Like the other AppComponent-backed fields, this does no caching and forwards each get() to
   * AppComponent.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

  private javax.inject.Provider<Application> application;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

  private javax.inject.Provider<com.google.gson.Gson> gson;

  /**
   * Only Builder.build() creates instances, after confirming that both arguments were set.
   */
  private DaggerStopComponent(com.jess.arms.di.component.AppComponent appComponent,StoreHomeView moduleParam) {

    initialize(appComponent,moduleParam);
  }

  /**
   * Both appComponent(...) and module(...) must be called on this builder before build() succeeds.
   */
  public static StopComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each create() captures provider fields by their current value, so the order below is required.
   * The model's three inputs are assigned before the model. The model, the view and the other
   * three providers are assigned before the presenter. Otherwise null would be captured.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent,final StoreHomeView moduleParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    this.model =
        dagger.internal.DoubleCheck.provider(
            StopModelFactory.create(
                repositoryManager, gson, application));
    // The caller's view becomes a Provider so the presenter factory can take it with the rest.
    this.module = dagger.internal.InstanceFactory.create(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // The presenter factory receives providers only; DoubleCheck ensures a single presenter is
    // built from them.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            StopPresenter_Factory.create(
                (javax.inject.Provider) model, module, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(StopFragment fragment) {
    injectStopFragment(fragment);
  }

  /**
   * The first call builds the presenter, and any later call with this component reuses it.
   */
  private StopFragment injectStopFragment(StopFragment instance) {
    // The fragment is injected through BaseFragment_MembersInjector, not the BaseActivity_MembersInjector used by the activity components.
    // Only the presenter is set.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());

    return instance;
  }

  /**
   * Exposes AppComponent.application() as a Provider; each sibling adapter below does the same for
   * another getter.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null result from AppComponent throws NullPointerException with this message instead of
      // being passed on.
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
   * Reads appComponent.rxErrorHandler() anew on every get(); nothing is kept between calls.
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
   * Holds the StoreHomeView and AppComponent until build(); null is refused by both setters.
   */
  private static final class Builder implements StopComponent.Builder {
    private StoreHomeView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public StopComponent build() {
      // If module(...) was never called, this throws IllegalStateException saying StoreHomeView
      // must be set; the following check does the same for AppComponent.
      dagger.internal.Preconditions.checkBuilderRequirement(module, StoreHomeView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerStopComponent(appComponent,module);
    }

    @Override
    public Builder module(StoreHomeView module) {
      // A null view throws NullPointerException here; calling again overwrites the previous value.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same null rule as module(); either setter may come first.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
