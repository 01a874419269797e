/*
 * Builds and injects the presenter for SpecialAreaActivity. A caller obtains the private Builder
 * through builder(), supplies a SpecialAreaView and an AppComponent, and build() checks both
 * before the private constructor runs initialize(). That method adapts each AppComponent accessor
 * into a Provider and combines three of them into the cached model. The model, the view and three
 * more adapters are combined into the cached presenter. inject() then fetches the presenter and
 * stores it on the activity through the base-activity member injector.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.SpecialAreaModel;
import com.jalrirex.kxx.mvp.presenter.SpecialAreaPresenter;
import com.jalrirex.kxx.mvp.presenter.SpecialAreaPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.SpecialAreaActivity;

import app.contract.SpecialAreaView;
import app.di.model.SpecialAreaModelFactory;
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
 * Connects SpecialAreaActivity to its presenter. One model and one presenter live per component
 * instance, and every inject call reuses them.
 */
public final class DaggerSpecialAreaComponent implements SpecialAreaComponent {
  /**
   * Goes to the model factory only, as does gsonProvider; the presenter factory never receives
   * either.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Passed to both factories, so model and presenter read the Application through this same
   * adapter.
   */
  private Provider<Application> applicationProvider;

  private Provider<SpecialAreaModel> modelProvider;

  /**
   * Holds the SpecialAreaView given to Builder.module(); every get returns that same object, and
   * only the presenter factory reads it.
   */
  private Provider<SpecialAreaView> moduleFactory;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Null until initialize() runs; afterwards it yields the one presenter this component ever
   * builds.
   */
  private Provider<SpecialAreaPresenter> presenterProvider;

  /**
   * The declared return type is the interface and the Builder class is private, so callers can
   * reach only appComponent(), module() and build().
   */
  public static SpecialAreaComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order is a dependency order. Providers must be assigned before the factories
   * that receive them, because each factory keeps the field value at the moment it is created.
   */
  private void initialize(final AppComponent appComponent, final SpecialAreaView module) {
    // The adapter constructors only keep appComponent and call none of its accessors; those run
    // only when some get() is made.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck defers the model factory until the first get() and returns that first model from
    // then on.
    this.modelProvider =
        DoubleCheck.provider(
            SpecialAreaModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the builder's view so the presenter factory receives that very object.
    this.moduleFactory = InstanceFactory.create(module);
    // These three adapters feed only the presenter factory, never the model factory.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Built on first inject and cached afterwards, so another activity injected by this same
    // component shares this presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            SpecialAreaPresenterFactory.create(
                (Provider) modelProvider,
                moduleFactory,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Takes and returns the same instance; its only effect is the presenter assignment.
   */
  private SpecialAreaActivity injectSpecialAreaActivity(SpecialAreaActivity instance) {
    // Each call asks presenterProvider again, but DoubleCheck makes it hand back the one cached
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // inject() discards this return value; the activity is changed in place.
    return instance;
  }

  @Override
  public void inject(SpecialAreaActivity activity) {
    // A null from an AppComponent accessor is not caught by build(); it is reported only when a
    // get() reaches that adapter, which at the earliest is during an inject call.
    injectSpecialAreaActivity(activity);
  }

  /**
   * Private, so a component only comes from build(), which has already checked both arguments.
   */
  private DaggerSpecialAreaComponent(final AppComponent appComponent, final SpecialAreaView module) {

    initialize(appComponent, module);
  }

  /**
   * Kept private; callers hold it only as SpecialAreaComponent.Builder.
   */
  private static final class Builder implements SpecialAreaComponent.Builder {
    private AppComponent appComponent;

    private SpecialAreaView module;

    @Override
    public SpecialAreaComponent build() {
      // An unset value makes this throw IllegalStateException. The view is checked ahead of the
      // AppComponent, so it is the one reported when both are missing.
      Preconditions.checkBuilderRequirement(module, SpecialAreaView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() makes a new component with its own model and presenter caches, so building
      // twice from one builder gives two separate presenters.
      return new DaggerSpecialAreaComponent(appComponent, module);
    }

    @Override
    public SpecialAreaComponent.Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException right here. Repeated calls overwrite the
      // stored value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SpecialAreaComponent.Builder module(SpecialAreaView module) {
      // Null throws NullPointerException at once; calling again replaces the stored view, and
      // build() uses whichever was set last.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Nothing is cached in these adapters. Every get() calls through to the AppComponent.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result throws NullPointerException with the message below, at the point of first
      // use.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * The error handler, image loader and app manager adapters below follow the same pattern and go
   * only to the presenter factory.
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
