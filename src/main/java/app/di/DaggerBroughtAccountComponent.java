/*
 * Supplies BroughtAccountActivity with a BroughtAccountPresenter built from a BlankView and
 * services of an AppComponent. The Builder stores the two inputs, and build() rejects either one
 * missing before calling the private constructor. initialize() links forwarding adapters into a
 * cached model provider and then a cached presenter provider. inject() reads that presenter
 * provider and stores the result on the activity, so building the model and presenter waits until
 * the first injection.
 */
package app.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import app.contract.BlankView;
import app.di.model.BroughtAccountModelFactory;
import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.BroughtAccountModel;
import com.jalrirex.kxx.mvp.presenter.BroughtAccountPresenter;
import com.jalrirex.kxx.mvp.presenter.BroughtAccountPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.BroughtAccountActivity;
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
 * Wires a BroughtAccountPresenter into BroughtAccountActivity. Every app-wide dependency is read
 * through the AppComponent handed to the builder.
 */
public final class DaggerBroughtAccountComponent implements BroughtAccountComponent {
  /**
   * Passed only to the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model factory and the presenter factory.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached wrapper around BroughtAccountModelFactory. Its first get builds the model from the
   * repository manager, Gson and Application adapters.
   */
  private Provider<BroughtAccountModel> broughtAccountModelProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The fields are declared in a different order from their assignment in initialize(); only the
   * assignment order matters.
   */
  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Holds the BlankView given to module(). Every get returns that same object, and it is the
   * presenter factory's view input.
   */
  private Provider<BlankView> moduleInstance;

  private Provider<BroughtAccountPresenter> presenterProvider;

  /**
   * Returns a fresh Builder on each call under its interface type, so callers reach only
   * appComponent(), module() and build().
   */
  public static BroughtAccountComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory takes the provider fields as they stand at that moment.
   * repositoryManagerProvider, gsonProvider and applicationProvider must be set before the model
   * line, and all six inputs before the presenter line, or a null provider gets captured.
   */
  private void initialize(final AppComponent appComponent, final BlankView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck makes repeated get() calls return the same model for this component instead of
    // building a new one.
    this.broughtAccountModelProvider =
        DoubleCheck.provider(
            BroughtAccountModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory wraps the BlankView that the builder already checked; no new view is ever
    // created.
    this.moduleInstance = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    // The error handler, image loader and app manager adapters go only to the presenter factory.
    // The raw Provider cast in the next statement drops the model type argument, an unchecked
    // conversion.
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Also wrapped in DoubleCheck, so every inject() through this component receives the same
    // presenter. A fresh presenter needs a fresh component.
    this.presenterProvider =
        DoubleCheck.provider(
            BroughtAccountPresenterFactory.create(
                (Provider) broughtAccountModelProvider,
                moduleInstance,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(BroughtAccountActivity broughtAccountActivity) {
    // The helper's return value is discarded; what matters is the presenter now stored on the
    // activity.
    injectBroughtAccountActivity(broughtAccountActivity);
  }

  private BroughtAccountActivity injectBroughtAccountActivity(
      BroughtAccountActivity instance) {
    // On the first call DoubleCheck runs BroughtAccountPresenterFactory, which was given the
    // cached model provider. Later calls return the stored presenter, even for another activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Private so that only Builder can create it, after both inputs have been checked.
   */
  private DaggerBroughtAccountComponent(AppComponent appComponentParam, BlankView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  /**
   * Reachable only via builder(). Both fields start null and stay null until their setter runs.
   */
  private static final class Builder implements BroughtAccountComponent.Builder {
    private AppComponent appComponent;

    private BlankView module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected here at the setter rather than later at build().
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(BlankView module) {
      // A null view fails here with NullPointerException, and a second call replaces the first
      // view.
      this.module = checkNotNull(module);
      return this;
    }

    @Override
    public BroughtAccountComponent build() {
      // build() needs both setters to have been called. The module is checked first, so when
      // neither was set the failure names BlankView.
      checkBuilderRequirement(module, BlankView.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() creates a separate component with its own cached model and presenter.
      return new DaggerBroughtAccountComponent(appComponent, module);
    }
  }

  /**
   * These wrappers hold no value of their own and ask appComponent again on every get(). A null
   * result fails with the message below instead of reaching the model or presenter.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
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
   * Same forwarding pattern, for AppComponent.gson(); its only user is the model factory.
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
   * Used by both factories, the model's and the presenter's.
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
   * Used only by the presenter factory.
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
   * Used only by the presenter factory.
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
   * Used only by the presenter factory.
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
