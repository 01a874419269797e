/*
 * Wires MyCollectActivityActivity to its presenter. builder() collects an AppComponent and a
 * ClassifyView, build() checks both and hands them to the private constructor, and the constructor
 * runs initialize() to turn every dependency into a Provider. The small provider classes forward
 * to the AppComponent accessors, while the model and presenter providers are wrapped in
 * DoubleCheck. inject() pulls the presenter and stores it on the activity through
 * BaseActivity_MembersInjector. Both builder setters must run before build(), and the provider
 * fields are set only inside initialize(), so inject() needs a fully constructed component.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.MyCollectActivityModel;
import com.jalrirex.kxx.mvp.presenter.MyCollectActivityPresenter;
import com.jalrirex.kxx.mvp.presenter.MyCollectActivityPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.MyCollectActivityActivity;

import app.contract.ClassifyView;
import app.di.model.MyCollectActivityModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A single model and presenter exist per component. Everything else is fetched from appComponent
 * whenever it is requested.
 */
public final class DaggerMyCollectActivityComponent implements MyCollectActivityComponent {
  /**
   * Forwards to AppComponent.repositoryManager() and is read only by the model factory, as is
   * gson.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  /**
   * Shared by two consumers: the model factory and the presenter factory each receive this same
   * provider.
   */
  private Provider<Application> application;

  private Provider<MyCollectActivityModel> model;

  /**
   * Holds the ClassifyView passed to Builder.module(). InstanceFactory returns that same object on
   * every get(), and only the presenter factory receives it.
   */
  private Provider<ClassifyView> module;

  /**
   * This provider and the two below reach only the presenter factory.
   */
  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<MyCollectActivityPresenter> presenter;

  /**
   * Returns a new, empty Builder on each call, so components built from different builders keep
   * separate models and presenters.
   */
  public static MyCollectActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A factory captures the provider references handed to it, so every provider must be assigned
   * first. Moving a factory call earlier would capture null.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final ClassifyView moduleParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck returns the first model on every later request from this component.
    this.model = DoubleCheck.provider(MyCollectActivityModelFactory.create(this.repositoryManager, this.gson, this.application));
    // The view is wrapped after the model because the model factory takes no view. Its only
    // ordering need is to come before the presenter factory.
    this.module = InstanceFactory.create(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // Likewise cached, so all inject calls on one component share a presenter. It is created
    // lazily at the first get().
    this.presenter = DoubleCheck.provider(MyCollectActivityPresenterFactory.create((Provider) model, module, rxErrorHandler, application, imageLoader, appManager));
  }

  /**
   * On the first call the presenter is created and passed along with the instance to BaseActivity_MembersInjector.injectMPresenter.
   */
  private MyCollectActivityActivity injectActivity(MyCollectActivityActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(MyCollectActivityActivity activity) {
    // The instance returned by injectActivity is discarded, because the activity passed in is
    // changed in place.
    injectActivity(activity);
  }

  /**
   * Private, so it is reached only through builder(), whose build() has already validated both
   * arguments.
   */
  private DaggerMyCollectActivityComponent(com.jess.arms.di.component.AppComponent appComponentParam, ClassifyView moduleParam) {

    // Every provider field is assigned inside initialize() before the constructor returns, so none
    // is null once build() hands out the component.
    initialize(appComponentParam, moduleParam);

  }

  /**
   * Unscoped: each get() calls appComponent again and throws NullPointerException if the result is
   * null.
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
   * Same forwarding pattern as GsonProvider, for Application. It keeps only the AppComponent and
   * re-checks the accessor result for null on each get().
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
   * Forwards to appManager() with the same per-call null check.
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
   * Forwards to imageLoader() with the same per-call null check.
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
   * Forwards to repositoryManager(), and is used only by the model factory.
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
   * Forwards to rxErrorHandler(), and is used only by the presenter factory.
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
   * Private, so callers hold it only through the MyCollectActivityComponent.Builder type that
   * builder() returns.
   */
  private static final class Builder implements MyCollectActivityComponent.Builder {
    private ClassifyView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public MyCollectActivityComponent build() {
      // Throws IllegalStateException naming the type when either setter was never called.
      Preconditions.checkBuilderRequirement(module, ClassifyView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // Arguments go in constructor order, appComponent first, which is the reverse of the checks
      // above.
      return new DaggerMyCollectActivityComponent(appComponent,  module);
    }

    @Override
    public Builder module(ClassifyView view) {
      // Null throws NullPointerException. A later call overwrites the stored view.
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same rule as module(): null fails at once, and a repeated call replaces the stored
      // AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
