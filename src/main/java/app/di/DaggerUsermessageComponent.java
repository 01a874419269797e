/*
 * Assigns a UsermessageActivity its presenter, using services from an AppComponent and a view
 * passed to module(). Callers reach the private Builder only through the
 * UsermessageComponent.Builder interface, and it checks both inputs before the constructor calls
 * initialize. initialize builds a chain of lazy providers: AppComponent adapters feed a cached
 * model, and the model, the view and the remaining adapters feed a cached presenter. inject
 * fetches that presenter and stores it on the activity through BaseActivity_MembersInjector. The
 * model and the presenter are created on the first inject and kept for the lifetime of the
 * component.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.UsermessageModel;
import com.jalrirex.kxx.mvp.presenter.UsermessagePresenter;
import com.jalrirex.kxx.mvp.presenter.UsermessagePresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.UsermessageActivity;

import app.contract.UsermessageView;
import app.di.model.UsermessageModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Connects UsermessageActivity to its presenter. One component instance keeps one model and one
 * presenter for all its inject calls.
 */
public final class DaggerUsermessageComponent implements UsermessageComponent {
  /**
   * Model input only. It queries the AppComponent on every get.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Model input only, with no caching in the adapter itself.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Passed both to the model factory and to the presenter factory.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached model provider. The presenter factory takes it through a raw Provider cast.
   */
  private Provider<UsermessageModel> modelProvider;

  /**
   * Holds the view given to module(), wrapped so that every get yields that object. It is the
   * second argument to the presenter factory.
   */
  private Provider<UsermessageView> moduleFactory;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Read on each inject. After the first call it always returns the presenter created then.
   */
  private Provider<UsermessagePresenter> presenterProvider;

  /**
   * Declared to return the interface type while the Builder class itself is private, so callers
   * see only appComponent, module and build.
   */
  public static UsermessageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory is handed provider fields at the time of its call, so the three AppComponent
   * adapters have to be assigned before the model factory, and all six inputs before the presenter
   * factory.
   */
  private void initialize(final AppComponent appComponent, final UsermessageView module) {
    // Only stores the AppComponent. No service is requested until something calls get.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // With DoubleCheck, the model factory runs only on the first get(). Every later get() returns
    // that same model.
    this.modelProvider =
        DoubleCheck.provider(
            UsermessageModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Always yields the identical view object passed to module().
    this.moduleFactory = InstanceFactory.create(module);
    // The next three adapters feed only the presenter factory, not the model.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The first inject creates the presenter, pulling in the model. Any later inject on this
    // component, even for another activity, reuses it.
    this.presenterProvider =
        DoubleCheck.provider(
            UsermessagePresenterFactory.create(
                (Provider) modelProvider,
                moduleFactory,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Example: with one component, injecting two UsermessageActivity instances in turn gives both
   * the same presenter, still bound to the view from module().
   */
  private UsermessageActivity injectUsermessageActivity(UsermessageActivity instance) {
    // The presenter is set through ActivityInjector, as in the other activity components.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // The instance is returned unchanged. inject ignores the return value.
    return instance;
  }

  @Override
  public void inject(UsermessageActivity activity) {
    // A failure while building the model or the presenter propagates out of this call, before any
    // field is set.
    injectUsermessageActivity(activity);
  }

  /**
   * Reachable only from Builder.build, which has already checked both arguments for null.
   */
  private DaggerUsermessageComponent(final AppComponent appComponent, final UsermessageView module) {

    initialize(appComponent, module);
  }

  /**
   * Null checks in the setters, plus the required-input checks in build, mean a component can
   * never be created with either input missing.
   */
  private static final class Builder implements UsermessageComponent.Builder {
    private AppComponent appComponent;

    private UsermessageView module;

    @Override
    public UsermessageComponent build() {
      // A missing value produces IllegalStateException. UsermessageView is checked first, so it is
      // named when both are absent.
      Preconditions.checkBuilderRequirement(module, UsermessageView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor takes the AppComponent first, even though build checks the view first.
      return new DaggerUsermessageComponent(appComponent, module);
    }

    @Override
    public UsermessageComponent.Builder appComponent(AppComponent appComponent) {
      // Null fails fast with NullPointerException. A second call replaces the first value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UsermessageComponent.Builder module(UsermessageView module) {
      // Same rule as appComponent: null fails with NullPointerException, and the most recent view
      // wins.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * These adapters hold only the AppComponent and store no result, so each get() queries it anew.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    /**
     * Fixed at construction. Every adapter below holds this same AppComponent reference.
     */
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with the message below when the AppComponent gives back null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson adapter following the same per-call lookup and null check.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application adapter. Both factories receive it.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Error handler adapter, used only by the presenter factory.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Image loader adapter, used only by the presenter factory.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * App manager adapter, used only by the presenter factory.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
