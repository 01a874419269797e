/*
 * Wires a PddOrderAllView and app-component services into a cached PddOrderAllPresenter and places
 * it in PddOrderAllFragment. The Builder, reachable only through the builder interface, collects
 * both values, and build checks them before the private constructor runs initialize. initialize
 * builds adapter providers over the app component, then a cached model provider fed by three of
 * them, then a cached presenter provider fed by the model, the view and the remaining adapters.
 * inject is the first point at which anything is actually obtained from the app component, so
 * setters must precede build and build must precede inject.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.PddOrderAllModel;
import com.jalrirex.kxx.mvp.presenter.PddOrderAllPresenter;
import com.jalrirex.kxx.mvp.presenter.PddOrderAllPresenterFactory;
import com.jalrirex.kxx.mvp.ui.fragment.PddOrderAllFragment;

import app.contract.PddOrderAllView;
import app.di.model.PddOrderAllModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Connects PddOrderAllFragment to its presenter. The model and presenter are created once per
 * component instance and shared by all inject calls on it.
 */
public final class DaggerPddOrderAllComponent implements PddOrderAllComponent {
  /**
   * Only the model factory takes this adapter.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Handed to both the model factory and the presenter factory.
   */
  private Provider<Application> applicationProvider;

  private Provider<PddOrderAllModel> modelProvider;

  /**
   * Holds the view given to module(); despite its name it supplies a view, not a module object.
   */
  private Provider<PddOrderAllView> moduleFactory;

  /**
   * Goes only to the presenter factory, as do the image loader and app manager providers below.
   */
  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Assigned last in initialize, because its factory takes every other provider except those used
   * only by the model.
   */
  private Provider<PddOrderAllPresenter> presenterProvider;

  /**
   * The declared return type is the interface, so callers see only appComponent, module and build,
   * never the private Builder class.
   */
  public static PddOrderAllComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields as they are when it is created. Moving a factory
   * call above the assignment of a provider it takes would hand it null.
   */
  private void initialize(final AppComponent appComponent, final PddOrderAllView module) {
    // These adapters only keep a reference to the app component, so constructing them reads
    // nothing yet.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Wrapped in DoubleCheck, so the model factory runs once, on first demand, and later gets
    // return the cached model.
    this.modelProvider =
        DoubleCheck.provider(
            PddOrderAllModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Always supplies the same view instance that was passed to module().
    this.moduleFactory = InstanceFactory.create(module);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Presenter creation also pulls the model, so the first inject builds both. Later injects
    // reuse them, even for a different fragment.
    this.presenterProvider =
        DoubleCheck.provider(
            PddOrderAllPresenterFactory.create(
                (Provider) modelProvider,
                moduleFactory,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * A null from any app-component getter first shows up inside this call, since no provider has
   * been asked for a value before.
   */
  private PddOrderAllFragment injectPddOrderAllFragment(PddOrderAllFragment instance) {
    // The presenter goes in through FragmentInjector, unlike the activity components, which use
    // ActivityInjector.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PddOrderAllFragment fragment) {
    // The returned fragment is ignored because inject returns void.
    injectPddOrderAllFragment(fragment);
  }

  /**
   * Private, so the only way in is build, which has already checked both values.
   */
  private DaggerPddOrderAllComponent(final AppComponent appComponent, final PddOrderAllView module) {

    initialize(appComponent, module);
  }

  /**
   * The fields start as null; the setters fill them, and build rejects any that remain unset.
   */
  private static final class Builder implements PddOrderAllComponent.Builder {
    private AppComponent appComponent;

    private PddOrderAllView module;

    @Override
    public PddOrderAllComponent build() {
      // checkBuilderRequirement throws IllegalStateException for an unset value. With neither
      // value set, the error reports PddOrderAllView because it is checked first.
      Preconditions.checkBuilderRequirement(module, PddOrderAllView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build call gives a separate component with its own cached model and presenter, even
      // when called repeatedly on one builder.
      return new DaggerPddOrderAllComponent(appComponent, module);
    }

    @Override
    public PddOrderAllComponent.Builder appComponent(AppComponent appComponent) {
      // Passing null fails at once with NullPointerException. Calling the setter twice keeps the
      // second value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PddOrderAllComponent.Builder module(PddOrderAllView module) {
      // The view is checked for null here, so a null view fails at this call with
      // NullPointerException rather than at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * No caching happens in these adapters. Each get() calls the AppComponent, and whatever it
   * returns is passed straight through if non-null.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, this throws NullPointerException carrying the message
      // below.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson feeds only the model factory.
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
   * Serves both factories, and each get reads the application from the app component again.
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
   * Only the presenter factory takes the error handler.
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
   * The image loader goes only to the presenter factory.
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
   * The app manager likewise reaches only the presenter factory.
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
