/*
 * Supplies PddGoodDetailsActivityActivity with its presenter, using a
 * JdContract.PddGoodDetailsView as the view. Unlike the fragment components, the presenter is
 * written into an activity through BaseActivity_MembersInjector. The Builder has two setters for
 * each value, build checks that both values are present, and initialize chains adapter providers
 * over the app component into a cached model provider and a cached presenter provider. Nothing is
 * created until the first inject, and all injects on one component share the same presenter and
 * model. The order of calls is setters, build, inject.
 */
package app.di;

import android.app.Application;

import app.di.model.PddGoodDetailsActivityModelFactory;
import app.contract.JdContract;
import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.PddGoodDetailsActivityModel;
import com.jalrirex.kxx.mvp.presenter.PddGoodDetailsActivityPresenter;
import com.jalrirex.kxx.mvp.presenter.PddGoodDetailsActivityPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.PddGoodDetailsActivityActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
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
 * Builds the presenter of {@link PddGoodDetailsActivityActivity} from the app component and the bound view.
 */
public final class DaggerPddGoodDetailsComponent implements PddGoodDetailsComponent {
  /**
   * Passed only to the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Passed to both the model factory and the presenter factory, so both read the same application
   * through one adapter.
   */
  private Provider<Application> applicationProvider;

  private Provider<PddGoodDetailsActivityModel> modelProvider;

  /**
   * Wraps the view passed to the builder; every get returns that same object.
   */
  private Provider<JdContract.PddGoodDetailsView> viewProvider;

  /**
   * Goes only to the presenter factory, as do the image loader and app manager providers.
   */
  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Caching here means two activities injected through one component instance share a presenter,
   * while a fresh component gives a fresh one.
   */
  private Provider<PddGoodDetailsActivityPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing view
   * or app component.
   */
  private DaggerPddGoodDetailsComponent(AppComponent appComponentParam, JdContract.PddGoodDetailsView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Every call yields an empty Builder; values set on one builder never appear in another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider cast in the last step is what needs the unchecked suppression.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final JdContract.PddGoodDetailsView viewParam) {
    // Each provider is assigned before the factory that takes it; the presenter comes last.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first model built, so it is created at most once per component.
    this.modelProvider = DoubleCheck.provider(PddGoodDetailsActivityModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is stored as given, so the presenter sees the builder's exact object rather than
    // anything from the app component.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter is built on the first get, then reused for every later injection.
    this.presenterProvider = DoubleCheck.provider(PddGoodDetailsActivityPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The presenter, and with it the model, is first created inside this call. Any
   * NullPointerException from a null app-component getter therefore appears here and not during
   * build.
   */
  private PddGoodDetailsActivityActivity injectPddGoodDetailsActivityActivity(PddGoodDetailsActivityActivity instance) {
    // Injecting the same activity twice stores the same cached presenter twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PddGoodDetailsActivityActivity pddGoodDetailsActivityActivity) {
    // The helper's returned activity is discarded because inject returns void.
    injectPddGoodDetailsActivityActivity(pddGoodDetailsActivityActivity);
  }

  /**
   * Each of the two values can be set by either of two methods, and the last call for a value
   * wins.
   */
  public static final class Builder implements PddGoodDetailsComponent.Builder {
    private JdContract.PddGoodDetailsView view;

    private AppComponent appComponent;

    /**
     * Throws IllegalStateException if the view or the app component was never set.
     */
    @Override
    public DaggerPddGoodDetailsComponent build() {
      // The view is checked first, so a builder with nothing set reports
      // JdContract.PddGoodDetailsView as missing.
      Preconditions.checkBuilderRequirement(view, JdContract.PddGoodDetailsView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPddGoodDetailsComponent(appComponent, view);
    }

    /**
     * Null is rejected at once with NullPointerException; a later call replaces the earlier value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * This writes the same field as appComponent above, and it is the variant the builder
     * interface declares.
     */
    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Writes the same field as setModule below, which is the variant declared by the interface.
     * The later of the two calls decides the view.
     */
    public Builder pddGoodDetailsModule(JdContract.PddGoodDetailsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setModule(JdContract.PddGoodDetailsView view) {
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
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson flows only into the model factory, as the repository manager does.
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
   * Both factories use this adapter, and each get asks the app component again.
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
   * Only the presenter factory receives the error handler.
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
   * Feeds only the presenter factory, as does the app manager adapter after it.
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
   * Reaches only the presenter factory; every get re-reads the app manager.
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
