/*
 * Connects a RechargeActivity to a RechargePresenter. The Builder takes the AppComponent and a
 * RechargeView, the constructor builds the full Provider graph from them once, and inject() reads
 * the presenter out of it. Services from the AppComponent arrive through forwarding Provider
 * classes that query it each time and reject null. Model and presenter are memoized, so all
 * injections through one component see the same two objects.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalrirex.kxx.mvp.model.RechargeModel;
import com.jalrirex.kxx.mvp.presenter.RechargePresenter;
import com.jalrirex.kxx.mvp.presenter.RechargePresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.RechargeActivity;
import app.contract.RechargeView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.di.model.RechargeModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRechargeComponent implements RechargeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RechargeModel> modelProvider;

  private Provider<RechargeView> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // The only field inject() reads; its cached presenter is created on the first get().
  private Provider<RechargePresenter> presenterProvider;

  // Completes all wiring before the instance escapes, so no provider is null when inject() runs.
  private DaggerRechargeComponent(AppComponent appComponent, RechargeView rechargeModuleParam) {

    initialize(appComponent, rechargeModuleParam);
  }

  // Hands back an empty builder; components from separate builders do not share presenters or
  // models.
  public static RechargeComponent.Builder builder() {
    return new Builder();
  }

  // Dependency order is required because each factory captures the current field values: the
  // providers feeding the model come first, then the model and view, and the presenter last.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent,
      final RechargeView rechargeModuleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // With DoubleCheck the model is built once per component, on the first request, and reused
    // afterwards, with concurrent first calls serialized.
    this.modelProvider = DoubleCheck.provider(RechargeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Always returns the exact RechargeView passed to view().
    this.viewProvider = InstanceFactory.create(rechargeModuleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The model provider reaches the presenter factory through a raw Provider cast without generic
    // checks, hence the unchecked and rawtypes suppressions. applicationProvider is the same
    // instance given to the model factory.
    this.presenterProvider = DoubleCheck.provider(RechargePresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // Returns its argument unchanged after injection; inject() does not use the return value.
  private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
    // The first call here creates the presenter; injecting another RechargeActivity through this
    // component reuses that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(RechargeActivity activity) {
    injectRechargeActivity(activity);
  }

  // build() requires both appComponent() and view() to have been called beforehand; their order is
  // free.
  private static final class Builder implements RechargeComponent.Builder {
    private AppComponent appComponent;

    private RechargeView rechargeModuleParam;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws NullPointerException at once.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(RechargeView rechargeModuleParam) {
      // The view is also rejected immediately if null; a repeated call replaces the earlier view.
      this.rechargeModuleParam = Preconditions.checkNotNull(rechargeModuleParam);
      return this;
    }

    @Override
    public RechargeComponent build() {
      // Unset values cause IllegalStateException; the view is checked first, so a builder missing
      // both reports RechargeView.
      Preconditions.checkBuilderRequirement(rechargeModuleParam, RechargeView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRechargeComponent(appComponent, rechargeModuleParam);
    }
  }

  // Each get() calls appComponent.repositoryManager() again rather than caching it.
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

  // Requests Gson from the AppComponent every time and fails with NullPointerException on null.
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

  // Supplies the Application used by both the model factory and the presenter factory.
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

  // Only the presenter factory consumes this provider; the AppComponent is asked on every call.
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

  // If the AppComponent returns a null AppManager, get() throws NullPointerException before the
  // presenter is constructed.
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
