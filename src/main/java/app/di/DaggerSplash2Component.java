/*
 * Supplies Splash2Activity with its Splash2Presenter. A caller gets the private Builder from
 * builder(), passes an AdvertView to module() and an AppComponent to appComponent(), and build()
 * checks both before the private constructor calls initialize(). That method wraps each
 * AppComponent accessor in a Provider and gives the repository manager, Gson and Application
 * adapters to the model factory. The cached model, the AdvertView and the remaining adapters go to
 * the presenter factory. inject() then fetches the cached presenter and stores it on the activity
 * through the base-activity member injector.
 */
package app.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import app.contract.AdvertView;
import app.di.model.Splash2ModelFactory;
import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.Splash2Model;
import com.jalrirex.kxx.mvp.presenter.Splash2Presenter;
import com.jalrirex.kxx.mvp.presenter.Splash2PresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.Splash2Activity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Wires a Splash2Presenter into Splash2Activity. The AdvertView comes from the builder's module(),
 * and the shared app objects come from AppComponent.
 */
public final class DaggerSplash2Component implements Splash2Component {
  /**
   * Only the model factory receives this and gsonProvider; the presenter factory does not.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * The one adapter both factories share for AppComponent.application().
   */
  private Provider<Application> applicationProvider;

  private Provider<Splash2Model> splash2ModelProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Returns the builder's AdvertView on every get; only the presenter factory reads it.
   */
  private Provider<AdvertView> moduleInstance;

  /**
   * Holds the single presenter this component builds; a component made from a fresh builder gets
   * its own.
   */
  private Provider<Splash2Presenter> presenterProvider;

  /**
   * Returns the interface type while the Builder class is private, so only appComponent(),
   * module() and build() are reachable.
   */
  public static Splash2Component.Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be set up before anything that consumes them, because each factory stores the
   * reference it is handed. A field still null at that point stays null inside the factory.
   */
  private void initialize(final AppComponent appComponent, final AdvertView moduleParam) {
    // The adapter constructors just store appComponent; no accessor on it is called by them.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck makes the Splash2Model a single instance for this component, created on first
    // request.
    this.splash2ModelProvider =
        DoubleCheck.provider(
            Splash2ModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The AdvertView has already passed the builder's null check, so this provider never holds
    // null.
    this.moduleInstance = InstanceFactory.create(moduleParam);
    // These three adapters go only to the presenter factory.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Kept in DoubleCheck, so inject() called more than once on this component reuses one
    // presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            Splash2PresenterFactory.create(
                (Provider) splash2ModelProvider,
                moduleInstance,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(Splash2Activity splash2Activity) {
    // Discards the helper's return value; the activity is modified in place.
    injectSplash2Activity(splash2Activity);
  }

  private Splash2Activity injectSplash2Activity(Splash2Activity instance) {
    // The first get runs the presenter factory inside DoubleCheck; every later get returns that
    // same presenter. Adapters call AppComponent only inside get(), so a null accessor result can
    // only show up during a get such as this, not in build()'s checks.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Private constructor, so the only route in is Builder.build() with both inputs verified.
   */
  private DaggerSplash2Component(AppComponent appComponentParam, AdvertView moduleParam) {

    // Returns with every provider field set, and the adapters have called nothing on the
    // AppComponent yet.
    initialize(appComponentParam, moduleParam);
  }

  /**
   * Private; callers hold it only through the Splash2Component.Builder interface.
   */
  private static final class Builder implements Splash2Component.Builder {
    private AppComponent appComponent;

    private AdvertView module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null throws NullPointerException immediately; a repeated call replaces the stored
      // AppComponent.
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(AdvertView module) {
      // A null view is rejected at once rather than being stored and caught in build().
      this.module = checkNotNull(module);
      return this;
    }

    @Override
    public Splash2Component build() {
      // Both setters must have been called. AdvertView is verified before AppComponent, so it is
      // the one reported when both are absent.
      checkBuilderRequirement(module, AdvertView.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() creates a new component with fresh caches, so two builds from one builder
      // give two presenters and two models.
      return new DaggerSplash2Component(appComponent, module);
    }
  }

  /**
   * These wrappers keep only the appComponent reference and call it on each get(). A null return
   * throws with the message shown instead of flowing on.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    /**
     * Uses the statically imported checkNotNull, the two-argument form that carries the message
     * below.
     */
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pass-through pattern for gson(); only the model factory uses it.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model and presenter factories; its get calls AppComponent on each request, with
   * no caching in this class.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the image loader and app manager adapters below, fed only to the presenter factory.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
