/*
 * Supplies OrderWaitFaFragment with a presenter built over a CancelOrderView and objects read from
 * AppComponent. The private Builder collects both inputs with null checks, and build confirms both
 * were set. The constructor's single initialize call then lays out the provider graph. Six
 * uncached adapters query AppComponent on every get. Three of them feed the cached model, and the
 * model, the view and the other providers feed the cached presenter. Nothing beyond the provider
 * objects is created until inject asks for the presenter.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.OrderWaitFaModel;
import com.jalrirex.kxx.mvp.presenter.OrderWaitFaPresenter;
import com.jalrirex.kxx.mvp.presenter.OrderWaitFaPresenterFactory;
import com.jalrirex.kxx.mvp.ui.fragment.OrderWaitFaFragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import app.contract.CancelOrderView;
import app.di.model.OrderWaitFaModelFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires OrderWaitFaFragment to AppComponent. Each component instance keeps a single model and a
 * single presenter.
 */
public final class DaggerOrderWaitFaComponent implements OrderWaitFaComponent {
  /**
   * Feeds only the model factory and asks AppComponent afresh on each get.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model factory and the presenter factory.
   */
  private Provider<Application> applicationProvider;

  /**
   * Holds the DoubleCheck wrapper, so this field is the caching provider rather than the bare
   * factory.
   */
  private Provider<OrderWaitFaModel> modelProvider;

  /**
   * Holds the CancelOrderView from setModule for the component's whole life.
   */
  private Provider<CancelOrderView> module;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Read only in injectOrderWaitFaFragment.
   */
  private Provider<OrderWaitFaPresenter> presenterProvider;

  private DaggerOrderWaitFaComponent(AppComponent appComponent, CancelOrderView module) {
    // The builder has already checked both arguments, so initialize can assume they are set.
    initialize(appComponent, module);
  }

  /**
   * Each call gives a fresh Builder. Components built separately do not share a model or a
   * presenter.
   */
  public static OrderWaitFaComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Suppression covers the raw cast of modelProvider. The presenter still receives the memoized
   * model provider, not a fresh one.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final CancelOrderView module) {
    // Providers are assigned before the factories that take them. Moving a factory line above its
    // inputs would hand it null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model is built once, on first demand, then cached by DoubleCheck.
    this.modelProvider = DoubleCheck.provider(OrderWaitFaModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Always returns the CancelOrderView given to the builder.
    this.module = InstanceFactory.create(module);
    // These three serve only the presenter factory below.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The memoized presenter means two inject calls on one component share a presenter.
    this.presenterProvider = DoubleCheck.provider(OrderWaitFaPresenterFactory.create((Provider) modelProvider, this.module, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private OrderWaitFaFragment injectOrderWaitFaFragment(OrderWaitFaFragment instance) {
    // The first inject call triggers construction of the model and the presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(OrderWaitFaFragment fragment) {
    // The return value is dropped; the fragment is changed in place.
    injectOrderWaitFaFragment(fragment);
  }

  private static final class Builder implements OrderWaitFaComponent.Builder {
    private CancelOrderView module;

    private AppComponent appComponent;

    /**
     * Private constructor, so builder() is the only way to obtain one.
     */
    private Builder() {
    }

    @Override
    public Builder setModule(CancelOrderView module) {
      // Null is rejected here. Setting twice keeps the last value.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // Follows the same rule as setModule: non-null, and the last call wins.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OrderWaitFaComponent build() {
      // Throws IllegalStateException if the view or the AppComponent was not set.
      Preconditions.checkBuilderRequirement(module, CancelOrderView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A builder reused for a second build makes a second component, with its own model and
      // presenter over the same inputs.
      return new DaggerOrderWaitFaComponent(appComponent, module);
    }
  }

  /**
   * Delegates to AppComponent on every get() without caching. A null return throws
   * NullPointerException with this message.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // No caching: each get calls gson() again and throws on null.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Read by both factories through this one adapter, and checked for null on every get.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null handler fails here with NullPointerException.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // Fetched anew on each get and never stored.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Uses the same null check and message as the other adapters.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
