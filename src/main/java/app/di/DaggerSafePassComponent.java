/*
 * Callers get a Builder from builder(), set the view with module and the app component with
 * appComponent, then call build. build checks both values and constructs the component. The
 * constructor only wires providers. The model and presenter are first built when inject asks for
 * the presenter, and every later inject reuses them. The six inner providers forward to
 * AppComponent methods without caching, so each read sees whatever the app component returns at
 * that moment.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.SafePassModel;
import com.jalrirex.kxx.mvp.presenter.SafePassPresenter;
import com.jalrirex.kxx.mvp.presenter.SafePassPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.SafePassActivity;

import app.contract.GenericResultView;
import app.di.model.SafePassModelFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;

/**
 * Component for SafePassActivity: one model and one presenter built from the app component's
 * shared objects and the GenericResultView passed in.
 */
public final class DaggerSafePassComponent implements SafePassComponent {
  /**
   * Created lazily by DoubleCheck. It is typed as a SafePassModel provider but is handed to the
   * presenter factory as a raw Provider.
   */
  private Provider<SafePassModel> model;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wraps the GenericResultView from the builder. It is passed second to the presenter factory.
   */
  private Provider<GenericResultView> module;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so two injects through one component give both activities the same presenter.
   */
  private Provider<SafePassPresenter> presenter;

  /**
   * Only the Builder constructs this, after checking that neither argument is null.
   */
  private DaggerSafePassComponent(AppComponent appComponentParam, GenericResultView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  /**
   * The return type is the interface because Builder is private. Only the interface methods are
   * reachable from outside.
   */
  public static SafePassComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture the provider fields at creation time. Sources therefore come before the
   * model, and the model, view and remaining sources before the presenter; any other order hands a
   * factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final GenericResultView moduleParam) {
    // None of these providers reads the app component yet. A null answer from it therefore
    // surfaces only on the first inject, not during build.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first model created and returns it on every later request.
    this.model =
        DoubleCheck.provider(
            SafePassModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Always supplies the exact view instance handed to the builder.
    this.module = InstanceFactory.create(moduleParam);
    // Only the presenter factory uses these three. The model factory takes just the three sources
    // above.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Single presenter per component, shared by all inject calls.
    this.presenter =
        DoubleCheck.provider(
            SafePassPresenterFactory.create(
                (Provider) model,
                module,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private SafePassActivity injectSafePassActivity(SafePassActivity instance) {
    // First call builds the presenter, later calls reuse it. It goes through ActivityInjector
    // because the target is an activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    // The instance is returned only for chaining. inject ignores the result.
    return instance;
  }

  @Override
  public void inject(SafePassActivity activity) {
    injectSafePassActivity(activity);
  }

  /**
   * Private, so callers obtain it only through builder() and see just the
   * SafePassComponent.Builder methods.
   */
  private static final class Builder implements SafePassComponent.Builder {
    private AppComponent appComponent;

    /**
     * Holds the view until build. It stays null, and build then throws, if module is never called.
     */
    private GenericResultView module;

    @Override
    public SafePassComponent build() {
      // IllegalStateException names the missing type; the view requirement is checked before the
      // app component.
      Preconditions.checkBuilderRequirement(module, GenericResultView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor takes the app component first and the view second, the reverse of the
      // check order above.
      return new DaggerSafePassComponent(appComponent, module);
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      // Throws NullPointerException at once for null; the last value set wins.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Same rule as appComponent: NullPointerException at once for null, and the last value set
     * wins.
     */
    @Override
    public Builder module(GenericResultView moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Queries the app component each time and throws NullPointerException with this message if it
     * returns null.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls appComponent.gson() on every get. Like the providers below, it caches nothing and
   * rejects null with NullPointerException.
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

  /**
   * The last of the forwarding providers. It is read only when the presenter is first built.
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
