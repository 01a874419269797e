/*
 * Gives a OneKeyLoginActivity its OneKeyLoginPresenter. The Builder records an AppComponent and a
 * OneKeyLoginView, the constructor turns them into a set of Providers, and inject() fetches the
 * presenter from that set. Forwarding Provider classes pass each request on to the AppComponent
 * and refuse null. Because the model and the presenter providers are memoized, all injections
 * through one component share one model and one presenter.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalrirex.kxx.mvp.model.OneKeyLoginModel;
import com.jalrirex.kxx.mvp.presenter.OneKeyLoginPresenter;
import com.jalrirex.kxx.mvp.presenter.OneKeyLoginPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;
import app.contract.OneKeyLoginView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.di.model.OneKeyLoginModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOneKeyLoginComponent implements OneKeyLoginComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<OneKeyLoginModel> modelProvider;

  private Provider<OneKeyLoginView> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Built on the first get(); all later calls on this component return that same presenter.
  private Provider<OneKeyLoginPresenter> presenterProvider;

  // The parameter is named oneKeyLoginModule here but is the same view passed to the builder's
  // view(); initialize stores it.
  private DaggerOneKeyLoginComponent(AppComponent appComponent, OneKeyLoginView oneKeyLoginModule) {

    initialize(appComponent, oneKeyLoginModule);
  }

  // Every call yields an empty builder; separately built components keep separate model and
  // presenter instances.
  public static OneKeyLoginComponent.Builder builder() {
    return new Builder();
  }

  // Factories take the provider fields by value at the moment of the call, so the three
  // AppComponent-backed providers must be set before the model line, and the model, view and
  // remaining providers before the presenter line.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent,
      final OneKeyLoginView oneKeyLoginModuleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck makes the model lazy and single per component, creating it under a lock on first
    // request.
    this.modelProvider = DoubleCheck.provider(OneKeyLoginModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view supplied to the builder is returned as-is by every get().
    this.viewProvider = InstanceFactory.create(oneKeyLoginModuleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The model provider is handed over through a raw Provider cast, outside generic checks, which
    // the class-level warnings suppression covers. The presenter also shares applicationProvider
    // with the model factory.
    this.presenterProvider = DoubleCheck.provider(OneKeyLoginPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // Sets the presenter on the activity and hands back the same instance.
  private OneKeyLoginActivity injectOneKeyLoginActivity(OneKeyLoginActivity instance) {
    // For example, calling inject for two activities on one component creates the presenter during
    // the first call and gives both activities that one object.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(OneKeyLoginActivity activity) {
    injectOneKeyLoginActivity(activity);
  }

  // Both setters are required before build(); each returns this, so they chain in any order.
  private static final class Builder implements OneKeyLoginComponent.Builder {
    private AppComponent appComponent;

    private OneKeyLoginView oneKeyLoginModuleParam;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null straight away with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(OneKeyLoginView oneKeyLoginModuleParam) {
      // Also fails fast on null; calling view() again overwrites the stored view.
      this.oneKeyLoginModuleParam = Preconditions.checkNotNull(oneKeyLoginModuleParam);
      return this;
    }

    @Override
    public OneKeyLoginComponent build() {
      // IllegalStateException reports the first unset value; since the view is checked first, a
      // builder missing both names OneKeyLoginView.
      Preconditions.checkBuilderRequirement(oneKeyLoginModuleParam, OneKeyLoginView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOneKeyLoginComponent(appComponent, oneKeyLoginModuleParam);
    }
  }

  // Fetches from appComponent.repositoryManager() on every get() and keeps nothing.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager provided = appComponent.repositoryManager();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  // Gson comes from the AppComponent per request; a null result throws NullPointerException with
  // the shared message.
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson provided = appComponent.gson();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  // Its Application goes to both the model factory and the presenter factory through
  // applicationProvider.
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application provided = appComponent.application();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler provided = appComponent.rxErrorHandler();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  // Serves only the presenter factory, re-reading the AppComponent on each get().
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader provided = appComponent.imageLoader();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  // A null AppManager is turned into a NullPointerException here rather than being passed to the
  // presenter.
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager provided = appComponent.appManager();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }
}
