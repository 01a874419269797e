/*
 * Wires DiscountsFragment to a DiscountsPresenter. The builder collects an AppComponent and a
 * ProductCartView, and the constructor turns them into providers. Small adapters forward to the
 * AppComponent for the repository manager, Gson, application, error handler, app manager and image
 * loader. A DoubleCheck-cached DiscountsModel is built from the first three, and a cached
 * presenter is built from the model, the view and the rest. inject sets the fragment's presenter
 * field from that presenter provider, which initialize has already filled before the component is
 * returned.
 */
package app.di;

import android.app.Application;

import app.contract.ProductCartView;
import app.di.model.DiscountsModelFactory;
import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.DiscountsModel;
import com.jalrirex.kxx.mvp.presenter.DiscountsPresenter;
import com.jalrirex.kxx.mvp.presenter.DiscountsPresenterFactory;
import com.jalrirex.kxx.mvp.ui.fragment.DiscountsFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDiscountsComponent implements DiscountsComponent {
  /**
   * Holds the ProductCartView given to the builder; the presenter gets it as its view.
   */
  private Provider<ProductCartView> moduleProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck creates the model lazily on first get, then returns that same instance for this
   * component's lifetime.
   */
  private Provider<DiscountsModel> discountsModel;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * One presenter per component: every fragment injected by the same component shares it.
   */
  private Provider<DiscountsPresenter> discountsPresenter;

  private DaggerDiscountsComponent(AppComponent appComponent, ProductCartView module) {
    initialize(appComponent, module);
  }

  /**
   * Callers must supply both the AppComponent and the view before build, or build throws.
   */
  public static DiscountsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the model provider has to exist before the presenter factory receives it,
   * or the factory would hold null. The suppressed warning covers the raw Provider cast.
   */
  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponent, ProductCartView module) {
    this.moduleProvider = InstanceFactory.create(module);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.discountsModel =
        DoubleCheck.provider(
            DiscountsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    // The factory's create takes model, view, error handler, application, image loader and app
    // manager in that order.
    this.discountsPresenter =
        DoubleCheck.provider(
            DiscountsPresenterFactory.create(
                (Provider) discountsModel,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(DiscountsFragment fragment) {
    injectDiscountsFragment(fragment);
  }

  /**
   * Only the presenter field from the base fragment is set. The first call creates the model and
   * the presenter, and a second fragment injected afterwards receives the same presenter, so there
   * is still one of each.
   */
  private DiscountsFragment injectDiscountsFragment(DiscountsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, discountsPresenter.get());
    return instance;
  }

  /**
   * Null arguments are rejected at once with NullPointerException; calling a setter again
   * overwrites the stored value.
   */
  private static final class Builder implements DiscountsComponent.Builder {
    private ProductCartView module;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(ProductCartView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * A missing input causes IllegalStateException naming its type. Building twice yields two
     * independent components with separate presenters.
     */
    @Override
    public DiscountsComponent build() {
      Preconditions.checkBuilderRequirement(module, ProductCartView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDiscountsComponent(appComponent, module);
    }
  }

  /**
   * These forwarding providers call the AppComponent on every get with no local caching, and turn
   * a null answer into NullPointerException with the fixed message.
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

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
