/*
 * Wires a WaitOrderDetailsActivity to its presenter. A caller passes a NewOrderView and the app
 * component to the builder, build() checks both, and the constructor runs initialize. Initialize
 * links a chain of providers: six thin wrappers read shared objects from the app component, the
 * model factory receives three of them, and the presenter factory takes the model, the view and
 * four more. Nothing is created until inject asks the presenter provider for a value. Every
 * activity injected through one component receives the same presenter, bound to the same view.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.WaitOrderDetailsModel;
import com.jalrirex.kxx.mvp.presenter.WaitOrderDetailsPresenter;
import com.jalrirex.kxx.mvp.presenter.WaitOrderDetailsPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.WaitOrderDetailsActivity;

import app.contract.NewOrderView;
import app.di.model.WaitOrderDetailsModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps a single model and presenter per component. Every other dependency is fetched fresh from
 * appComponent on each request.
 */
public final class DaggerWaitOrderDetailsComponent implements WaitOrderDetailsComponent {
  /**
   * Read by the model factory only, like gson below.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  /**
   * Passed to both the model factory and the presenter factory; each get() asks the app component
   * again.
   */
  private Provider<Application> application;

  /**
   * Cached provider, handed to the presenter factory through a raw Provider cast.
   */
  private Provider<WaitOrderDetailsModel> model;

  /**
   * Always returns the NewOrderView given to the builder.
   */
  private Provider<NewOrderView> module;

  /**
   * This provider, imageLoader and appManager are read only by the presenter factory.
   */
  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<WaitOrderDetailsPresenter> presenter;

  /**
   * Each call returns a new builder; module and appComponent must both be set before build().
   */
  public static WaitOrderDetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a factory keeps the provider references it receives, so each must be assigned
   * before the factory that uses it.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final NewOrderView moduleParam) {
    // These wrappers only store appComponentParam; no app component method runs until some get()
    // is called.
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // Wrapped in DoubleCheck, so the first model built is returned on every later request from
    // this component.
    this.model = DoubleCheck.provider(WaitOrderDetailsModelFactory.create(this.repositoryManager, this.gson, this.application));
    // Holds moduleParam itself, which the builder already checked for null.
    this.module = InstanceFactory.create(moduleParam);
    // Needed only by the presenter, so they are created after the model provider.
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // Cached as well, so several inject calls on this component get the same presenter. Creation
    // waits until the first get().
    this.presenter = DoubleCheck.provider(WaitOrderDetailsPresenterFactory.create((Provider) model, module, rxErrorHandler, application, imageLoader, appManager));
  }

  /**
   * The presenter is created lazily here on first use, then handed with the instance to BaseActivity_MembersInjector.injectMPresenter.
   */
  private WaitOrderDetailsActivity injectActivity(WaitOrderDetailsActivity instance) {
    // presenter.get() runs before injectMPresenter. On the first call it runs the presenter
    // factory, and if that throws, the activity is left without a presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(WaitOrderDetailsActivity activity) {
    // Repeat calls on the same component give each activity the cached presenter rather than a new
    // one.
    injectActivity(activity);
  }

  /**
   * Reachable only through builder(), whose build() has already rejected missing arguments.
   */
  private DaggerWaitOrderDetailsComponent(com.jess.arms.di.component.AppComponent appComponentParam, NewOrderView moduleParam) {

    // After this returns every provider field is set, so inject may be called at once.
    initialize(appComponentParam, moduleParam);

  }

  /**
   * Not cached: each get() calls appComponent again, and a null answer throws NullPointerException
   * with this message.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * As in GsonProvider, nothing is cached: each get() calls appComponent.application() and throws
   * NullPointerException on a null result.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached, null-checked lookup, for the AppManager passed to the presenter factory.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the ImageLoader; used only by the presenter factory.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the repository manager; used only by the model factory.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the RxErrorHandler passed to the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fields stay set after build(), so calling build() again yields a second component with its own
   * model and presenter, sharing the same view.
   */
  private static final class Builder implements WaitOrderDetailsComponent.Builder {
    private NewOrderView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public WaitOrderDetailsComponent build() {
      // A setter that was never called makes build() throw IllegalStateException for that type.
      Preconditions.checkBuilderRequirement(module, NewOrderView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // The constructor takes the app component first, the reverse of the check order above.
      return new DaggerWaitOrderDetailsComponent(appComponent,  module);
    }

    @Override
    public Builder module(NewOrderView view) {
      // Rejects null with NullPointerException. Calling again overwrites the stored value.
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same null check and overwrite rule as module().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
