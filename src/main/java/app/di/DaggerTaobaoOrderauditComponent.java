/*
 * Connects TaobaoOrderauditFragment to a presenter built from the app component's shared objects
 * and a TaoBaoOrderView. A builder gathers the view and the app component, and the constructor
 * runs initialize once to chain plain read-through providers into memoized model and presenter
 * providers. Each inject call then hands the fragment that one presenter. Calls must go builder(),
 * then setModule and setAppComponent in either order, then build, then inject.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.TaobaoOrderauditModel;
import com.jalrirex.kxx.mvp.presenter.TaobaoOrderauditPresenter;
import com.jalrirex.kxx.mvp.presenter.TaobaoOrderauditPresenterFactory;
import com.jalrirex.kxx.mvp.ui.fragment.TaobaoOrderauditFragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import app.contract.TaoBaoOrderView;
import app.di.model.TaobaoOrderauditModelFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires TaobaoOrderauditFragment to AppComponent. Model and presenter are single per component
 * instance, however many times inject runs.
 */
public final class DaggerTaobaoOrderauditComponent implements TaobaoOrderauditComponent {
  /**
   * Provider fields are assigned only inside initialize and never change afterwards.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized model provider; the presenter factory receives it through a raw cast.
   */
  private Provider<TaobaoOrderauditModel> modelProvider;

  /**
   * Wraps the TaoBaoOrderView passed to setModule.
   */
  private Provider<TaoBaoOrderView> module;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Read only by the injection method; a get() here pulls the model and every other provider it
   * needs.
   */
  private Provider<TaobaoOrderauditPresenter> presenterProvider;

  /**
   * Reached only from Builder.build, after both arguments have passed the builder's checks.
   */
  private DaggerTaobaoOrderauditComponent(AppComponent appComponent, TaoBaoOrderView module) {
    initialize(appComponent, module);
  }

  /**
   * Returns a new builder with neither value set, typed as the component's Builder interface.
   */
  public static TaobaoOrderauditComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked suppression is for the raw cast of modelProvider in the presenter line.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final TaoBaoOrderView module) {
    // Must come before the model factory, which keeps the exact provider references passed in.
    // Assigning them later would leave it holding null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Lazy and cached: the model exists only after the first get() and is reused afterwards.
    this.modelProvider = DoubleCheck.provider(TaobaoOrderauditModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Returns the same TaoBaoOrderView from the builder on every get().
    this.module = InstanceFactory.create(module);
    // These feed only the presenter factory, so their one ordering rule is to come before the
    // presenterProvider assignment.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter shares the memoized model and is itself memoized, so one component gives one
    // presenter.
    this.presenterProvider = DoubleCheck.provider(TaobaoOrderauditPresenterFactory.create((Provider) modelProvider, this.module, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Sets only the presenter member and returns the same instance it received.
   */
  private TaobaoOrderauditFragment injectTaobaoOrderauditFragment(TaobaoOrderauditFragment instance) {
    // The first call here builds the whole model and presenter chain.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TaobaoOrderauditFragment fragment) {
    // For example, two fragments injected through one component share one presenter and one model;
    // a second component built from the same builder has its own pair.
    injectTaobaoOrderauditFragment(fragment);
  }

  /**
   * Collects the two required values; reached only through builder(), since the constructor below
   * is private.
   */
  private static final class Builder implements TaobaoOrderauditComponent.Builder {
    private TaoBaoOrderView module;

    private AppComponent appComponent;

    /**
     * Private so builder() is the only way to obtain one.
     */
    private Builder() {
    }

    @Override
    public Builder setModule(TaoBaoOrderView module) {
      // Null is refused right away. Calling again overwrites the earlier view.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // Same immediate null rejection as setModule; the last value set is the one build uses.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TaobaoOrderauditComponent build() {
      // Throws IllegalStateException if setModule or setAppComponent was skipped.
      Preconditions.checkBuilderRequirement(module, TaoBaoOrderView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build makes a new component; the builder keeps its fields, so repeated builds reuse
      // the same view and app component.
      return new DaggerTaobaoOrderauditComponent(appComponent, module);
    }
  }

  /**
   * Forwards to AppComponent on every get() and caches nothing. A null from AppComponent throws
   * NullPointerException with this message.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Checked on every call, because nothing is cached at this level.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for Gson: forwards every get() and rejects null.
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
   * One instance is shared by both the model and presenter factories.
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
   * Used only by the presenter factory; forwards each get() and rejects null.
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
   * Used only by the presenter factory; forwards each get() and rejects null.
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
   * Used only by the presenter factory; forwards each get() and rejects null.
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
