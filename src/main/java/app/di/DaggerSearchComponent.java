/*
 * Callers get a Builder from builder() and must call setModule with a ShopSearchView and
 * setAppComponent before build. build constructs the component, and initialize wires its
 * providers. The first inject pulls the presenter, which pulls the memoized model, which in turn
 * pulls the repository manager, Gson and Application from AppComponent. The presenter always holds
 * the view given to setModule, whichever SearchActivity is injected.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.SearchModel;
import com.jalrirex.kxx.mvp.presenter.SearchPresenter;
import com.jalrirex.kxx.mvp.presenter.SearchPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.SearchActivity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import app.contract.ShopSearchView;
import app.di.model.SearchModelFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires SearchActivity to AppComponent. One model and one presenter live per component instance
 * and are shared by every inject call.
 */
public final class DaggerSearchComponent implements SearchComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SearchModel> modelProvider;

  /**
   * Shares its name with the initialize parameter and the builder setter. This field is the
   * InstanceFactory-wrapped provider, not the view itself.
   */
  private Provider<ShopSearchView> module;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SearchPresenter> presenterProvider;

  /**
   * Only Builder.build calls this constructor, after rejecting unset arguments.
   */
  private DaggerSearchComponent(AppComponent appComponent, ShopSearchView module) {
    initialize(appComponent, module);
  }

  /**
   * Returns the interface type because Builder is private.
   */
  public static SearchComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Needed for the raw Provider cast handed to the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final ShopSearchView module) {
    // Assign these before the model factory, which captures the provider references it is given.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck makes the model lazy and single: it is created on the first get() only.
    this.modelProvider = DoubleCheck.provider(SearchModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Every get() yields the same ShopSearchView that was passed to the builder.
    this.module = InstanceFactory.create(module);
    // Not used by the model. These providers are assigned here because the presenter factory below
    // needs them.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    // In the presenter line below, this.module names the provider field. The bare name module
    // there would be the ShopSearchView parameter, which is not a Provider.
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Also memoized, so repeated injection through this component reuses the presenter.
    this.presenterProvider = DoubleCheck.provider(SearchPresenterFactory.create((Provider) modelProvider, this.module, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    // This get() is what first constructs the model and the presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Returned only for chaining. inject discards it.
    return instance;
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  private static final class Builder implements SearchComponent.Builder {
    private ShopSearchView module;

    private AppComponent appComponent;

    /**
     * Private, so only builder() creates a Builder.
     */
    private Builder() {
    }

    @Override
    public Builder setModule(ShopSearchView module) {
      // Throws on null immediately. A later call replaces the stored value.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // Same rule as setModule: null throws at once, and a later call replaces the value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SearchComponent build() {
      // Throws IllegalStateException when either requirement is still unset.
      Preconditions.checkBuilderRequirement(module, ShopSearchView.class);
      // Runs after the view check, so a Builder with neither value set reports ShopSearchView as
      // missing.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Argument order is app component first, then the view, matching the constructor.
      return new DaggerSearchComponent(appComponent, module);
    }
  }

  /**
   * No caching here: AppComponent is asked on every get(). A null answer throws
   * NullPointerException with the message below.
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

  /**
   * Calls appComponent.gson() on every get, like the provider above. The four providers below do
   * the same for their own method.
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
   * Forwards appManager() on each get. It is read only when the presenter is first built.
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
