/*
 * Builds the object graph that gives FullDecrementsFragment its presenter. A Builder collects an
 * AppComponent and a CartActionView2, checks that both are set, and calls the private constructor.
 * The constructor's initialize step wraps each AppComponent accessor in a small Provider, then
 * layers a cached model and a cached presenter on top of those providers. inject() pulls the
 * presenter from the cached provider and hands it to BaseFragment_MembersInjector, so build() must
 * come before inject(). Every fragment injected through one component instance receives the same
 * presenter and model, and the six nested providers share nothing beyond the AppComponent each
 * holds.
 */
package app.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import app.contract.CartActionView2;
import app.di.model.FullDecrementsModelFactory;
import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.FullDecrementsModel;
import com.jalrirex.kxx.mvp.presenter.FullDecrementsPresenter;
import com.jalrirex.kxx.mvp.presenter.FullDecrementsPresenterFactory;
import com.jalrirex.kxx.mvp.ui.fragment.FullDecrementsFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Wires a FullDecrementsPresenter into FullDecrementsFragment. The shared dependencies come from
 * the AppComponent passed to the builder, and the view comes from the CartActionView2 module.
 */
public final class DaggerFullDecrementsComponent implements FullDecrementsComponent {
  /**
   * Each of these fields is written once in initialize and only read afterwards; none is
   * reassigned, so a component's graph is fixed after construction.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<FullDecrementsModel> fullDecrementsModelProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Named like a module, but it holds the CartActionView2 object itself and hands back that exact
   * instance on every get().
   */
  private Provider<CartActionView2> moduleInstance;

  private Provider<FullDecrementsPresenter> presenterProvider;

  /**
   * Each call returns a fresh Builder with both inputs unset; component(...) and module(...) may
   * be called in either order before build().
   */
  public static FullDecrementsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each create() call captures the provider
   * references it is given. Moving a consumer above its inputs would hand it a null field.
   */
  private void initialize(final AppComponent appComponent, final CartActionView2 moduleParam) {
    // Creating these wrappers calls nothing on appComponent; each accessor runs only when
    // something later asks the wrapper for a value.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck means the model is built once and then shared by every later get() on this
    // component.
    this.fullDecrementsModelProvider =
        DoubleCheck.provider(
            FullDecrementsModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Holds the CartActionView2 given to the builder, which the builder has already checked for
    // null.
    this.moduleInstance = InstanceFactory.create(moduleParam);
    // These three are used only by the presenter, so they may follow the model, but they must
    // exist before the presenter factory call below.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Wrapped in DoubleCheck, so injecting several fragments through one component gives them all
    // the same presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            FullDecrementsPresenterFactory.create(
                (Provider) fullDecrementsModelProvider,
                moduleInstance,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(FullDecrementsFragment fullDecrementsFragment) {
    // The fragment is filled in place, so the instance returned by the helper is not needed here.
    injectFullDecrementsFragment(fullDecrementsFragment);
  }

  private FullDecrementsFragment injectFullDecrementsFragment(FullDecrementsFragment instance) {
    // The first call builds the presenter through its factory and caches it; every later call, for
    // any fragment, returns that same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Only reachable through Builder.build(), which guarantees that neither argument is null.
   */
  private DaggerFullDecrementsComponent(AppComponent appComponentParam, CartActionView2 moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  /**
   * Both fields start null, and build() treats null as never set.
   */
  private static final class Builder implements FullDecrementsComponent.Builder {
    private AppComponent appComponent;

    private CartActionView2 module;

    @Override
    public Builder component(AppComponent appComponent) {
      // Rejects null immediately, so a bad argument points at this call rather than at build().
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(CartActionView2 module) {
      // Same rule as component(): null fails at once, and a second call overwrites the first view.
      this.module = checkNotNull(module);
      return this;
    }

    @Override
    public FullDecrementsComponent build() {
      // Both inputs are required. The module is checked before appComponent, so the
      // CartActionView2 failure is reported first.
      checkBuilderRequirement(module, CartActionView2.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() creates a new component with its own caches, so two components never share a
      // model or presenter, even when they come from the same builder.
      return new DaggerFullDecrementsComponent(appComponent, module);
    }
  }

  /**
   * Each get() below calls appComponent afresh with no caching of its own. A null reply stops here
   * with the stated message.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The message is the same in every provider below, so the stack trace, not the text, shows
      // which accessor returned null.
      return checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same fresh lookup and null rule as above, for appComponent.gson().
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
   * Used by both the model and the presenter factories; each of them gets this same wrapper
   * object.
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
   * Same fresh lookup and null rule, for appComponent.rxErrorHandler(); only the presenter factory
   * receives it.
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

  /**
   * Same fresh lookup and null rule, for appComponent.imageLoader().
   */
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

  /**
   * Same fresh lookup and null rule, for appComponent.appManager().
   */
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
