/*
 * Wires an AdvertisingActivity to its presenter. The caller gives the Builder an app component and
 * an AdvertView2, and build checks both before constructing the component. The constructor's
 * initialize chains providers: six adapters pull shared objects from the app component, a memoized
 * factory turns three of them into the model, and a second memoized factory combines the model,
 * the view and four app-component objects into the presenter. inject hands that one presenter to
 * the activity. The presenter is not built until the first inject, because DoubleCheck defers its
 * factory until get is called.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.AdvertisingModel;
import com.jalrirex.kxx.mvp.presenter.AdvertisingPresenter;
import com.jalrirex.kxx.mvp.presenter.AdvertisingPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.AdvertisingActivity;

import app.contract.AdvertView2;
import app.di.model.AdvertisingModelFactory;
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
 * Component for AdvertisingActivity: one model and one presenter built from the app component's
 * shared objects and the AdvertView2 handed to the builder.
 */
public final class DaggerAdvertisingComponent implements AdvertisingComponent {
  /**
   * Memoized per component, and the presenter factory is the only consumer that receives it.
   */
  private Provider<AdvertisingModel> model;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Despite its name, this holds the AdvertView2 instance itself, not a module object.
   */
  private Provider<AdvertView2> module;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Assigned last in initialize, because its factory takes the current values of the model, view
   * and four app-component provider fields.
   */
  private Provider<AdvertisingPresenter> presenter;

  /**
   * Created only by the Builder, which has already rejected null arguments.
   */
  private DaggerAdvertisingComponent(AppComponent appComponentParam, AdvertView2 moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  /**
   * Each call returns an empty Builder. Two activities that build their own components therefore
   * get two separate presenters.
   */
  public static AdvertisingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields as they are when it is called. The sources must be
   * set before the model, and the model, view and remaining sources before the presenter, or a
   * factory ends up with null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final AdvertView2 moduleParam) {
    // applicationProvider goes to both the model factory and the presenter factory, so both obtain
    // their Application through this single adapter.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck ensures a single model per component instance.
    this.model =
        DoubleCheck.provider(
            AdvertisingModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the builder's view so every get returns that same object.
    this.module = InstanceFactory.create(moduleParam);
    // Only the presenter factory takes these three adapters.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Memoized: every inject call on this component gets the same presenter.
    this.presenter =
        DoubleCheck.provider(
            AdvertisingPresenterFactory.create(
                (Provider) model,
                module,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private AdvertisingActivity injectAdvertisingActivity(AdvertisingActivity instance) {
    // The first call creates the presenter and later calls reuse it. ActivityInjector is used
    // because the target is an activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Injecting a second activity through the same component gives it the same presenter object as
   * the first, since the memoized provider belongs to the component and not to the activity.
   */
  @Override
  public void inject(AdvertisingActivity activity) {
    injectAdvertisingActivity(activity);
  }

  /**
   * Both fields start null and stay null until their setters run. build turns a remaining null
   * into an exception.
   */
  private static final class Builder implements AdvertisingComponent.Builder {
    private AppComponent appComponent;

    private AdvertView2 module;

    @Override
    public AdvertisingComponent build() {
      // IllegalStateException names the missing type; the view requirement is checked first.
      Preconditions.checkBuilderRequirement(module, AdvertView2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every successful build creates a new component. Building twice from one Builder yields two
      // independent presenters that share the same view object.
      return new DaggerAdvertisingComponent(appComponent, module);
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      // Rejects null immediately with NullPointerException; calling again overwrites the stored
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder module(AdvertView2 moduleParam) {
      // Follows the same rule as appComponent: null throws NullPointerException at once, and a
      // repeat call replaces the stored view.
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider so the generated factories can accept it. The
   * five classes below repeat this pattern for the other accessors.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * No caching here: each call asks the app component again, and a null reply throws
     * NullPointerException.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // The app component is asked again on every get. Whether the same Gson comes back is up to
      // the app component.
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
      // Both the model and presenter factories reach this adapter through the one
      // applicationProvider field.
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
      // The message is fixed text and does not say which accessor returned null.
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
