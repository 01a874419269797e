/*
 * Connects the stock write-off activity to its presenter. The builder collects the view and the
 * app component, and build checks both before the private constructor calls initialize, which only
 * wires providers and creates no objects. Each inject call reads the cached presenter provider, so
 * the first injection creates the presenter and later injections through this component reuse it.
 * The Application provider is the one shared by the model factory and the presenter factory. build
 * must come after both setter calls.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.StockWriteOffModel;
import com.jalrirex.kxx.mvp.presenter.StockWriteOffPresenter;
import com.jalrirex.kxx.mvp.presenter.StockWriteOffPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.StockWriteOffActivity;

import app.contract.StockWriteOffView;
import app.di.model.StockWriteOffModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one model and one presenter for the life of this component. All other dependencies are
 * fetched from appComponent on every request.
 */
public final class DaggerStockWriteOffComponent implements StockWriteOffComponent {
  /**
   * Only the model factory takes this provider. The presenter factory is never handed it.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  /**
   * Gson likewise goes only into the model factory.
   */
  private Provider<Gson> gson;

  /**
   * This one provider is handed to both the model factory and the presenter factory, so both read
   * the Application from the app component.
   */
  private Provider<Application> application;

  /**
   * Holds the DoubleCheck wrapper rather than the bare factory. The presenter factory receives
   * this wrapper, so any model it obtains is the cached one.
   */
  private Provider<StockWriteOffModel> model;

  /**
   * Despite its name, this holds the view given to the builder's module call. Every get() returns
   * that same object.
   */
  private Provider<StockWriteOffView> module;

  /**
   * This, imageLoader and appManager are passed only to the presenter factory.
   */
  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * Its only reader is injectActivity. initialize is the only place it is assigned.
   */
  private Provider<StockWriteOffPresenter> presenter;

  /**
   * The return type is StockWriteOffComponent.Builder because the Builder class is private. Each
   * call starts with neither value set.
   */
  public static StockWriteOffComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any factory that takes it, because the factories keep the
   * provider references passed in. Reordering would hand them null.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final StockWriteOffView moduleParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck caches the first model, so every later request from this component returns that
    // same instance.
    this.model = DoubleCheck.provider(StockWriteOffModelFactory.create(this.repositoryManager, this.gson, this.application));
    // The view is bound only now because the model factory above does not take it. Only the
    // presenter factory below uses it.
    this.module = InstanceFactory.create(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // Also cached, so repeated inject calls on one component share one presenter. Nothing is built
    // until the first get().
    this.presenter = DoubleCheck.provider(StockWriteOffPresenterFactory.create((Provider) model, module, rxErrorHandler, application, imageLoader, appManager));
  }

  /**
   * The first call builds the presenter, which is then passed with the instance to BaseActivity_MembersInjector.injectMPresenter.
   */
  private StockWriteOffActivity injectActivity(StockWriteOffActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(StockWriteOffActivity activity) {
    // Returns nothing. The activity is changed in place.
    injectActivity(activity);
  }

  /**
   * Private, so builder() is the only way in, and its build() has already checked both arguments.
   */
  private DaggerStockWriteOffComponent(com.jess.arms.di.component.AppComponent appComponentParam, StockWriteOffView moduleParam) {

    // All provider fields are assigned in this single call and never reassigned, so a component's
    // wiring is fixed at construction.
    initialize(appComponentParam, moduleParam);

  }

  /**
   * Unscoped: every get() asks appComponent again and throws NullPointerException if it answers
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
   * Same pattern as GsonProvider. The app component is only stored when the provider is
   * constructed and is asked again on every get(), so a null answer surfaces when a value is
   * requested, never at build().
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

  /**
   * build() calls no provider's get(), so a null error handler from the app component is not
   * detected when the component is built.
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
   * Each setter returns this so calls can be chained before build().
   */
  private static final class Builder implements StockWriteOffComponent.Builder {
    private StockWriteOffView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public StockWriteOffComponent build() {
      // If either setter was never called, build() throws IllegalStateException naming the missing
      // type.
      Preconditions.checkBuilderRequirement(module, StockWriteOffView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // Note the argument order: the app component comes first, unlike the order of the checks
      // above.
      return new DaggerStockWriteOffComponent(appComponent,  module);
    }

    @Override
    public Builder module(StockWriteOffView view) {
      // Null throws NullPointerException here. A second call replaces the earlier value.
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // The same null rule and the same replacement rule as module apply here. A component already
      // built keeps the app component it was constructed with, even if this builder is reused
      // afterwards.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
