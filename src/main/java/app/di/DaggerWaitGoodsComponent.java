/*
 * Gives a WaitGoodsFragment its presenter, built from AppComponent services and a GiftView
 * supplied to the builder. The builder offers two setters for each input, and both setters of a
 * pair write the same field. build checks that both fields are set before the constructor calls
 * initialize. initialize links lazy providers: AppComponent adapters feed a cached model, and the
 * model, the view and the other adapters feed a cached presenter. inject stores that one presenter
 * on each fragment through BaseFragment_MembersInjector, so every fragment injected by one
 * component shares it.
 */
package app.di;

import android.app.Application;

import app.contract.GiftView;
import app.di.model.WaitGoodsModelFactory;
import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.WaitGoodsModel;
import com.jalrirex.kxx.mvp.presenter.WaitGoodsPresenter;
import com.jalrirex.kxx.mvp.presenter.WaitGoodsPresenterFactory;
import com.jalrirex.kxx.mvp.ui.fragment.WaitGoodsFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter of {@link WaitGoodsFragment} from the app component and the bound view.
 */
public final class DaggerWaitGoodsComponent implements WaitGoodsComponent {
  /**
   * Adapter consumed only by the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Adapter consumed only by the model factory. It queries the AppComponent on each get.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Passed to both the model factory and the presenter factory.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached model provider, cast to a raw Provider when the presenter factory takes it.
   */
  private Provider<WaitGoodsModel> modelProvider;

  /**
   * Wraps the view passed to the builder; every get returns that same object.
   */
  private Provider<GiftView> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Read on every inject. After the first call it keeps returning the presenter made at that time.
   */
  private Provider<WaitGoodsPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing view
   * or app component.
   */
  private DaggerWaitGoodsComponent(AppComponent appComponentParam, GiftView viewParam) {
    // Only build reaches this, after both inputs have been checked for presence.
    initialize(appComponentParam, viewParam);
  }

  /**
   * Each call yields a separate Builder with no shared state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider cast in the last step is what needs the unchecked suppression.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final GiftView viewParam) {
    // Each provider is assigned before the factory that takes it; the presenter comes last.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first model built, so it is created at most once per component.
    this.modelProvider = DoubleCheck.provider(WaitGoodsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter is built on the first get, then reused for every later injection.
    this.presenterProvider = DoubleCheck.provider(WaitGoodsPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Example: injecting two fragments from one component gives both the identical presenter, bound
   * to the GiftView set on the builder rather than to either fragment.
   */
  private WaitGoodsFragment injectWaitGoodsFragment(WaitGoodsFragment instance) {
    // Goes through the fragment members injector, not the activity one. A failure in get
    // propagates before the field is set.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WaitGoodsFragment waitGoodsFragment) {
    // Implements the component interface method. The returned fragment is discarded.
    injectWaitGoodsFragment(waitGoodsFragment);
  }

  /**
   * Keeps its values after build, so repeated builds give separate components, each with its own
   * model and presenter.
   */
  public static final class Builder implements WaitGoodsComponent.Builder {
    private GiftView view;

    private AppComponent appComponent;

    /**
     * Throws IllegalStateException if the view or the app component was never set.
     */
    @Override
    public DaggerWaitGoodsComponent build() {
      Preconditions.checkBuilderRequirement(view, GiftView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWaitGoodsComponent(appComponent, view);
    }

    /**
     * Null is rejected at once with NullPointerException; a later call replaces the earlier value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder component(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Same contract as module: null throws immediately, and both setters share one field.
     */
    public Builder view(GiftView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder module(GiftView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Each get asks the app component again; a null result throws NullPointerException with this
   * message.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The AppComponent is queried only here, so a null appears when the model is first built,
      // not at construction.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same per-call lookup and null check, for Gson.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model factory and the presenter factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter-only input.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter-only input.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter-only input, passed last to the presenter factory.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
