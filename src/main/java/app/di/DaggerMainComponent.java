/*
 * Builds MainActivity's dependencies from an AppComponent and a MainView. A caller gets a builder
 * from builder(), sets both values and calls build(); build() checks them, and the private
 * constructor runs initialize, which links a chain of providers. Six adapters read shared objects
 * from the AppComponent on each request. One memoized provider holds the MainModel, and another
 * holds the MainPresenter built from that model, the view and the shared objects. The presenter is
 * not made until the first inject call asks for it, so any failure in building it surfaces from
 * that call.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.MainModel;
import com.jalrirex.kxx.mvp.presenter.MainPresenter;
import com.jalrirex.kxx.mvp.presenter.MainPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;

import app.contract.MainView;
import app.di.model.MainModelFactory;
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
 * Connects MainActivity to its presenter. One instance holds one model and one presenter, and
 * every inject call made on it shares them.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized source of the MainModel, and the only model handed to the presenter factory.
   */
  private Provider<MainModel> modelProvider;

  /**
   * Holds the MainView passed to Builder.module; the presenter factory receives it as its view.
   */
  private Provider<MainView> moduleFactory;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized presenter read by every inject call on this component.
   */
  private Provider<MainPresenter> presenterProvider;

  /**
   * The Builder class and the constructor are private, so this is the only way to obtain an
   * instance.
   */
  public static MainComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory gets the provider fields as they are at that moment, so a provider
   * must be set before any factory that takes it.
   */
  private void initialize(final AppComponent appComponent, final MainView module) {
    // These three adapters feed the model factory, so they are assigned before modelProvider.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck calls the model factory only on the first get() and returns that same model
    // afterwards.
    this.modelProvider =
        DoubleCheck.provider(
            MainModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Hands out the exact view object given to the builder.
    this.moduleFactory = InstanceFactory.create(module);
    // The error handler, image loader and app manager go only to the presenter factory, so they
    // only have to exist before presenterProvider is assigned.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter is built on the first inject and then reused, so a second activity injected
    // through this component gets the same presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            MainPresenterFactory.create(
                (Provider) modelProvider,
                moduleFactory,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // The first get() builds the presenter under DoubleCheck's lock, so two threads injecting at
    // once still share one. If building throws, nothing is stored, the exception leaves inject,
    // and a later inject tries again. The presenter then goes to
    // BaseActivity_MembersInjector.injectMPresenter together with the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Reached only from Builder.build, after both values have passed their checks.
   */
  private DaggerMainComponent(final AppComponent appComponent, final MainView module) {

    initialize(appComponent, module);
  }

  private static final class Builder implements MainComponent.Builder {
    /**
     * Null until appComponent() is called; build() refuses to continue while it is still null.
     */
    private AppComponent appComponent;

    private MainView module;

    @Override
    public MainComponent build() {
      // Throws IllegalStateException if either value was never set. The view is checked first, so
      // with both missing the message names MainView.
      Preconditions.checkBuilderRequirement(module, MainView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build() makes a fresh component, so two built components give two separate models
      // and presenters.
      return new DaggerMainComponent(appComponent, module);
    }

    @Override
    public MainComponent.Builder appComponent(AppComponent appComponent) {
      // Null is rejected here with NullPointerException instead of at build(). A later call
      // replaces the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainComponent.Builder module(MainView module) {
      // As with appComponent(), null fails here and a second call overwrites the first view.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * These adapters cache nothing, so every get() asks the AppComponent again. Only the DoubleCheck
   * wrappers keep instances.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    /**
     * All six adapters of one component hold the same AppComponent that was passed to initialize.
     */
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent shows up here as NullPointerException with this message, at
      // the first get() that needs it.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as above: nothing is cached, and a null from gson() fails the get() that asked
   * for it.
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
   * Passed only to the presenter factory, not to the model factory.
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
