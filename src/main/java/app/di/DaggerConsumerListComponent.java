/*
 * Supplies a ConsumerListActivity with a ConsumerListPresenter. A Builder takes the AppComponent
 * and a ConsumerListView; the constructor turns them into a fixed set of Providers, and inject()
 * reads the presenter from them. AppComponent services reach the model and presenter through
 * forwarding Provider classes that call the AppComponent on each request and refuse null. Model
 * and presenter are cached per component, so repeated injections through one component share both.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalrirex.kxx.mvp.model.ConsumerListModel;
import com.jalrirex.kxx.mvp.presenter.ConsumerListPresenter;
import com.jalrirex.kxx.mvp.presenter.ConsumerListPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.ConsumerListActivity;
import app.contract.ConsumerListView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.di.model.ConsumerListModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerConsumerListComponent implements ConsumerListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ConsumerListModel> modelProvider;

  private Provider<ConsumerListView> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized; the presenter exists only after the first get() and then stays the same for this
  // component.
  private Provider<ConsumerListPresenter> presenterProvider;

  // Runs initialize once, so every provider field is set before the builder hands the component
  // out.
  private DaggerConsumerListComponent(AppComponent appComponent,
      ConsumerListView consumerListModuleParam) {

    initialize(appComponent, consumerListModuleParam);
  }

  // Returns a new builder each time; two built components each get their own model and presenter.
  public static ConsumerListComponent.Builder builder() {
    return new Builder();
  }

  // The assignments follow dependency order: the factories capture the provider fields as they are
  // at that moment, so the repository, Gson and Application providers must precede the model, and
  // everything must precede the presenter.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent,
      final ConsumerListView consumerListModuleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck makes the model a per-component single instance, created lazily and guarded
    // against concurrent first calls.
    this.modelProvider = DoubleCheck.provider(ConsumerListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory always yields the one view object passed to module(), never a copy or a new
    // view.
    this.viewProvider = InstanceFactory.create(consumerListModuleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The model provider is passed as a raw Provider, bypassing generic checking; the class-level
    // suppressions cover this. The same applicationProvider goes to both the model and the
    // presenter factories.
    this.presenterProvider = DoubleCheck.provider(ConsumerListPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private ConsumerListActivity injectConsumerListActivity(ConsumerListActivity instance) {
    // Assigns the presenter through the base activity's injector. For instance, injecting two
    // activities with one component gives both the same presenter object, since presenterProvider
    // caches after its first call.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ConsumerListActivity activity) {
    injectConsumerListActivity(activity);
  }

  // build() needs both component() and module() to have been called; the two setters may come in
  // any order and return this for chaining.
  private static final class Builder implements ConsumerListComponent.Builder {
    private AppComponent appComponent;

    private ConsumerListView consumerListModuleParam;

    @Override
    public Builder component(AppComponent appComponent) {
      // Null is rejected at once with NullPointerException rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(ConsumerListView consumerListModuleParam) {
      this.consumerListModuleParam = Preconditions.checkNotNull(consumerListModuleParam);
      return this;
    }

    @Override
    public ConsumerListComponent build() {
      // Missing values cause IllegalStateException; the view is checked before the AppComponent,
      // so with both missing the error names ConsumerListView.
      Preconditions.checkBuilderRequirement(consumerListModuleParam, ConsumerListView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerConsumerListComponent(appComponent, consumerListModuleParam);
    }
  }

  // Forwards to appComponent.repositoryManager() on every get() without keeping the result.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager provided = appComponent.repositoryManager();
      // Turns a null result into a NullPointerException carrying this message, so the model
      // factory never receives null.
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  // Like the repository provider, asks the AppComponent each time and throws on a null Gson.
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

  // Used only by the presenter factory; calls appComponent.imageLoader() on every request.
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

  // Last forwarding provider; a null AppManager from the AppComponent fails here with
  // NullPointerException before the presenter is built.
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
