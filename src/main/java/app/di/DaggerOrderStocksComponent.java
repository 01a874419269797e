/*
 * Connects OrderStocksFragment to a model and a presenter that live as long as the component.
 * Builder collects the AppComponent and an OrderDetailView2, and build checks both. initialize
 * then chains the providers. Six uncached adapters over the AppComponent feed a cached model. The
 * model, the view and four adapters feed a cached presenter. Construction waits until inject first
 * asks for the presenter, and each later inject on the same component passes that same instance to
 * its fragment.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.OrderStocksModel;
import com.jalrirex.kxx.mvp.presenter.OrderStocksPresenter;
import com.jalrirex.kxx.mvp.presenter.OrderStocksPresenterFactory;
import com.jalrirex.kxx.mvp.ui.fragment.OrderStocksFragment;

import app.contract.OrderDetailView2;
import app.di.model.OrderStocksModelFactory;
import com.jess.arms.base.BaseFragment_MembersInjector;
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
 * Per-screen component that wires one model and one presenter for an OrderStocksFragment, using
 * the app component's shared objects and the OrderDetailView2 given to the builder.
 */
public final class DaggerOrderStocksComponent implements OrderStocksComponent {
  /**
   * Declared before its inputs but assigned after them in initialize. Field order does not matter
   * here; assignment order does.
   */
  private Provider<OrderStocksModel> model;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the OrderDetailView2 passed to the builder's module setter.
   */
  private Provider<OrderDetailView2> module;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Read only by injectOrderStocksFragment.
   */
  private Provider<OrderStocksPresenter> presenter;

  /**
   * Reachable only through the Builder, which guarantees both arguments are non-null.
   */
  private DaggerOrderStocksComponent(AppComponent appComponentParam,
      OrderDetailView2 moduleParam) {
    // Runs once per component. The fields are not declared final, but nothing reassigns them after
    // this call.
    initialize(appComponentParam, moduleParam);
  }

  /**
   * Returns a new Builder each time. Separate builders yield separate components, each with its
   * own cached model and presenter.
   */
  public static OrderStocksComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory copies the provider fields at the moment it is created. The three sources must
   * therefore be assigned before the model, and everything else before the presenter; reordering
   * would leave a factory holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final OrderDetailView2 moduleParam) {
    // These three sources feed the model. Each is a thin adapter that holds only
    // appComponentParam.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Wrapped in DoubleCheck, so one component yields a single model instance.
    this.model =
        DoubleCheck.provider(
            OrderStocksModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is fixed for the component's lifetime; every get returns this same object.
    this.module = InstanceFactory.create(moduleParam);
    // Needed only by the presenter, so they may sit after the model as long as they come before
    // the presenter factory.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Memoized, so repeated inject calls share one presenter instance.
    this.presenter =
        DoubleCheck.provider(
            OrderStocksPresenterFactory.create(
                (Provider) model,
                module,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private OrderStocksFragment injectOrderStocksFragment(OrderStocksFragment instance) {
    // Creates the presenter on the first injection and reuses it afterwards.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(OrderStocksFragment fragment) {
    // The returned fragment is discarded; the effect is the presenter set on it.
    injectOrderStocksFragment(fragment);
  }

  /**
   * This class is private and reached only through builder(), which returns it as the interface
   * type.
   */
  private static final class Builder implements OrderStocksComponent.Builder {
    private AppComponent appComponent;

    private OrderDetailView2 module;

    @Override
    public OrderStocksComponent build() {
      // Fails with IllegalStateException if a setter was never called. The view is checked first,
      // so its type is named when both are missing.
      Preconditions.checkBuilderRequirement(module, OrderDetailView2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build call gives a new component. Reusing one builder therefore produces two
      // components that share the view and AppComponent but have separate presenters.
      return new DaggerOrderStocksComponent(appComponent, module);
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      // Null is rejected immediately with NullPointerException. A second call overwrites the
      // first.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder module(OrderDetailView2 moduleParam) {
      // Follows the same rules as appComponent: null fails at once, and the last value set is
      // kept.
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }
  }

  /**
   * Holds only the AppComponent reference, set once in the constructor.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Not cached: each get reads the app component again, and a null result throws rather than
     * propagating.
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
      // Calls gson() on every get with no caching; a null result throws the shared message.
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
      // Used by both factories. Each get reads application() again and throws on null.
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
      // A null handler fails here rather than reaching the presenter.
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
      // Fetched anew on each get and never stored.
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
      // Follows the same null check as the other adapters, using the same message.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
