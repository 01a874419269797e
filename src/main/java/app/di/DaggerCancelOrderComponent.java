/*
 * Assembles the CancelOrderPresenter that CancelOrderActivity receives, combining a
 * GoodsRecommendView given to the builder with shared objects read from an AppComponent. A caller
 * sets both values on the Builder, build() checks them, and the private constructor runs
 * initialize(), which links the provider fields so each factory gets the providers it reads.
 * Nothing is created while the component is built; the first inject() asks for the presenter,
 * whose factory was handed the model provider, and both are then reused. A null from any
 * AppComponent accessor surfaces only when a factory asks for that value, never during build().
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.CancelOrderModel;
import com.jalrirex.kxx.mvp.presenter.CancelOrderPresenter;
import com.jalrirex.kxx.mvp.presenter.CancelOrderPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.CancelOrderActivity;

import app.contract.GoodsRecommendView;
import app.di.model.CancelOrderModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One model and one presenter live as long as this component. The rest are requested from
 * appComponent each time.
 */
public final class DaggerCancelOrderComponent implements CancelOrderComponent {
  /**
   * Read by the model factory along with gson and application; those three are the only inputs
   * that reach the model.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Handed to the presenter factory as a raw Provider, which is why initialize() casts it.
   */
  private Provider<CancelOrderModel> model;

  /**
   * Holds the GoodsRecommendView from the builder; every get() returns that one object, and only
   * the presenter factory reads it.
   */
  private Provider<GoodsRecommendView> module;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * After the first get() this returns the same presenter for the life of the component, so two
   * activities injected through one component share it.
   */
  private Provider<CancelOrderPresenter> presenter;

  /**
   * Each call returns a new Builder with both fields null; nothing is shared between builders.
   */
  public static CancelOrderComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are set before the factories that take them, because a factory keeps the reference
   * given at creation time. Swapping steps would pass null.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final GoodsRecommendView moduleParam) {
    // Only the AppComponent reference is stored; repositoryManager() is not called during
    // initialize().
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck memoizes the model, so this component never builds a second one.
    this.model = DoubleCheck.provider(CancelOrderModelFactory.create(this.repositoryManager, this.gson, this.application));
    // The only input taken from the builder rather than appComponentParam; the view was already
    // null-checked, so InstanceFactory receives a non-null value.
    this.module = InstanceFactory.create(moduleParam);
    // This and the next two providers are read only by the presenter factory.
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // Memoized too, so every inject on this component receives one shared presenter, built lazily
    // at the first get().
    this.presenter = DoubleCheck.provider(CancelOrderPresenterFactory.create((Provider) model, module, rxErrorHandler, application, imageLoader, appManager));
  }

  /**
   * The first call creates the presenter, which is passed together with the instance to BaseActivity_MembersInjector.injectMPresenter.
   */
  private CancelOrderActivity injectActivity(CancelOrderActivity instance) {
    // presenter.get() runs before injectMPresenter, so a failure while building the model or
    // presenter, such as a null from an appComponent accessor, throws before the activity is
    // touched.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(CancelOrderActivity activity) {
    // The activity is changed in place, so the instance the helper returns is not needed.
    injectActivity(activity);
  }

  /**
   * Private, so builder() is the only path here, and its build() has already verified both
   * arguments.
   */
  private DaggerCancelOrderComponent(com.jess.arms.di.component.AppComponent appComponentParam, GoodsRecommendView moduleParam) {

    // All nine provider fields are written here once and only read afterwards.
    initialize(appComponentParam, moduleParam);

  }

  /**
   * No caching: each get() goes back to appComponent and throws NullPointerException on a null
   * result.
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
   * Passed to both the model and presenter factories; each get() calls application() anew rather
   * than reusing an earlier result.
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
   * Read only by the presenter factory; it keeps nothing but the AppComponent reference.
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
   * Both setters must be called before build(), in either order; each returns this so calls can be
   * chained.
   */
  private static final class Builder implements CancelOrderComponent.Builder {
    private GoodsRecommendView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public CancelOrderComponent build() {
      // If either value is unset, build() throws IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(module, GoodsRecommendView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // The constructor takes appComponent first, the reverse of the order of the checks above.
      return new DaggerCancelOrderComponent(appComponent,  module);
    }

    @Override
    public Builder module(GoodsRecommendView view) {
      // Null throws NullPointerException. A repeated call replaces the previous value.
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Rejecting null on entry means a null field at build() can only mean this setter was never
      // called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
