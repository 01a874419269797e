/*
 * Wires an AccountActivity to its AccountPresenter. The nested Builder collects an AppComponent
 * and an OrderConfirmView, the constructor assembles a chain of Providers once, and inject() pulls
 * the presenter out of that chain into the activity. The small Provider classes at the bottom
 * forward each request to the matching AppComponent method and reject null results. The model and
 * presenter providers are memoized, so one component instance hands out a single model and a
 * single presenter however many times inject is called.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalrirex.kxx.mvp.model.AccountModel;
import com.jalrirex.kxx.mvp.presenter.AccountPresenter;
import com.jalrirex.kxx.mvp.presenter.AccountPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.AccountActivity;
import app.contract.OrderConfirmView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.di.model.AccountModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAccountComponent implements AccountComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AccountModel> modelProvider;

  private Provider<OrderConfirmView> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Its first get() creates the presenter, and every later get() on this component returns that
  // same object.
  private Provider<AccountPresenter> presenterProvider;

  // All wiring happens here, so no provider field is still null once build() has returned the
  // component.
  private DaggerAccountComponent(AppComponent appComponent, OrderConfirmView accountModuleParam) {

    initialize(appComponent, accountModuleParam);
  }

  // Each call returns a fresh, empty builder, and components built from separate builders share no
  // model or presenter.
  public static AccountComponent.Builder builder() {
    return new Builder();
  }

  // Order matters because each factory is handed provider fields that must already be assigned.
  // The three AppComponent-backed providers come before the model, and every dependency comes
  // before the presenter, so moving the presenter line up would pass it null fields.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent,
      final OrderConfirmView accountModuleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck wraps the factory so the model is created at most once per component, on first
    // request, with locking for concurrent callers.
    this.modelProvider = DoubleCheck.provider(AccountModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Every get() returns the exact view object given to the builder, never a new one.
    this.viewProvider = InstanceFactory.create(accountModuleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The raw Provider cast passes the model provider without a generic type check, which is why
    // the class suppresses unchecked and rawtypes warnings. applicationProvider is shared with the
    // model factory above.
    this.presenterProvider = DoubleCheck.provider(AccountPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private AccountActivity injectAccountActivity(AccountActivity instance) {
    // For example, the first inject creates the presenter; a second AccountActivity injected
    // through the same component receives the identical presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AccountActivity activity) {
    injectAccountActivity(activity);
  }

  // Both setters must be called before build(), in either order.
  private static final class Builder implements AccountComponent.Builder {
    private AppComponent appComponent;

    private OrderConfirmView accountModuleParam;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException at the setter, so a null never reaches build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder accountModule(OrderConfirmView accountModuleParam) {
      this.accountModuleParam = Preconditions.checkNotNull(accountModuleParam);
      return this;
    }

    @Override
    public AccountComponent build() {
      // Throws IllegalStateException naming the missing type. Because the view is checked first, a
      // builder missing both values reports OrderConfirmView.
      Preconditions.checkBuilderRequirement(accountModuleParam, OrderConfirmView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountComponent(appComponent, accountModuleParam);
    }
  }

  // Holds no cached value: each get() calls appComponent.repositoryManager() again.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager provided = appComponent.repositoryManager();
      // A null from the AppComponent becomes a NullPointerException with this message instead of
      // flowing into the model or presenter.
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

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

  // Calls appComponent.imageLoader() on every get() and fails the same way on null; only the
  // presenter factory uses it.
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

  // Feeds only the presenter factory; the model factory takes just the repository manager, Gson
  // and Application.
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
