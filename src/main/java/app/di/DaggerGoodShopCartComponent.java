/*
 * Connects GoodShopCartActivity to a GoodShopCartPresenter built from a MemberView and the shared
 * AppComponent. The private Builder refuses to build until both are set. The private constructor
 * then runs initialize, which wraps AppComponent accessors in uncached providers, wraps the view,
 * and layers a DoubleCheck model and presenter over them. inject() asks the cached presenter
 * provider for its value and writes it into the activity, so all activities injected through one
 * component share a presenter. The nested providers hold only the AppComponent reference and keep
 * no other state.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.GoodShopCartModel;
import com.jalrirex.kxx.mvp.presenter.GoodShopCartPresenter;
import com.jalrirex.kxx.mvp.presenter.GoodShopCartPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.GoodShopCartActivity;

import app.contract.MemberView;
import app.di.model.GoodShopCartModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Model and presenter are created once per component. Other dependencies are pulled from
 * appComponent on each request.
 */
public final class DaggerGoodShopCartComponent implements GoodShopCartComponent {
  /**
   * The fields drop the Provider suffix but all hold providers, written once in initialize.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<GoodShopCartModel> model;

  /**
   * Holds the MemberView given to Builder.module and returns that same object on every get().
   */
  private Provider<MemberView> module;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<GoodShopCartPresenter> presenter;

  /**
   * Declared to return the interface type; the concrete Builder is private, so callers see only
   * its interface methods.
   */
  public static GoodShopCartComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assign each provider before passing it on, since the factories hold the references they get. A
   * later assignment would leave them holding null.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final MemberView moduleParam) {
    // Building these wrappers calls nothing on appComponentParam; each accessor runs only on a
    // later get().
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first model, so later requests from this component reuse it.
    this.model = DoubleCheck.provider(GoodShopCartModelFactory.create(this.repositoryManager, this.gson, this.application));
    // The view was null-checked by the builder; the model above does not use it, only the
    // presenter does.
    this.module = InstanceFactory.create(moduleParam);
    // Only the presenter factory takes these three, so they may come after the model but must come
    // before the presenter.
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // Also kept after first creation, so repeated inject calls share one presenter. It is not
    // built until the first get().
    this.presenter = DoubleCheck.provider(GoodShopCartPresenterFactory.create((Provider) model, module, rxErrorHandler, application, imageLoader, appManager));
  }

  /**
   * The presenter is built on first call and passed with the instance to BaseActivity_MembersInjector.injectMPresenter.
   */
  private GoodShopCartActivity injectActivity(GoodShopCartActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(GoodShopCartActivity activity) {
    // The activity is changed in place, so the helper's return value is dropped.
    injectActivity(activity);
  }

  /**
   * Only builder() reaches this, after build() has checked that both arguments were set.
   */
  private DaggerGoodShopCartComponent(com.jess.arms.di.component.AppComponent appComponentParam, MemberView moduleParam) {

    // All wiring is done once here, so a component's graph cannot be changed after construction.
    initialize(appComponentParam, moduleParam);

  }

  /**
   * Each get() asks appComponent anew. A null answer throws NullPointerException carrying this
   * message.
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
   * Both the model and the presenter factories receive this one wrapper.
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
   * Same fresh lookup and null rule as GsonProvider, for appComponent.appManager(); only the
   * presenter factory receives it.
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
   * Same rule, for appComponent.imageLoader().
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
   * Same fresh lookup and null rule as GsonProvider, for appComponent.repositoryManager(); only
   * the model factory receives it.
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
   * Same fresh lookup and null rule as GsonProvider, for appComponent.rxErrorHandler().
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
   * Both fields start null and stay so until their setter succeeds.
   */
  private static final class Builder implements GoodShopCartComponent.Builder {
    private MemberView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public GoodShopCartComponent build() {
      // A setter left uncalled makes build() throw IllegalStateException for that type.
      Preconditions.checkBuilderRequirement(module, MemberView.class);
      // MemberView is checked first, so when both are missing that is the type reported.
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // Each build() gives a new component with separate caches, even from the same builder.
      return new DaggerGoodShopCartComponent(appComponent,  module);
    }

    @Override
    public Builder module(MemberView view) {
      // NullPointerException on null. Calling twice keeps only the last value.
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same as module(): null fails at once, and a later call replaces the stored component.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
