/*
 * Connects DepositActivity to a DepositPresenter whose model draws on AppComponent services and
 * whose view is a WithdrawalView. The private Builder, reached through builder(), stores the view
 * and the app component and rejects null in each setter. Its build() also rejects a value that was
 * never set. initialize then chains six forwarding providers into the model and presenter
 * factories, and DoubleCheck keeps both as single instances. inject() is the only place the chain
 * is pulled: it fetches the presenter and sets it on the activity.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.DepositModel;
import com.jalrirex.kxx.mvp.presenter.DepositPresenter;
import com.jalrirex.kxx.mvp.presenter.DepositPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.DepositActivity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import app.contract.WithdrawalView;
import app.di.model.DepositModelFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires DepositActivity to AppComponent. One component instance holds one model and one presenter,
 * and every inject call shares them.
 */
public final class DaggerDepositComponent implements DepositComponent {
  /**
   * Used only by the model factory, together with gsonProvider.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model factory and the presenter factory.
   */
  private Provider<Application> applicationProvider;

  private Provider<DepositModel> modelProvider;

  /**
   * Named module but holds the WithdrawalView given to setModule.
   */
  private Provider<WithdrawalView> module;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so all activities injected through this component share one presenter.
   */
  private Provider<DepositPresenter> presenterProvider;

  /**
   * Reached only from Builder.build after both values are checked, so neither argument is null
   * here.
   */
  private DaggerDepositComponent(AppComponent appComponent, WithdrawalView module) {
    initialize(appComponent, module);
  }

  /**
   * Declared to return the DepositComponent.Builder interface, so callers never name the private
   * Builder class.
   */
  public static DepositComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The raw cast of modelProvider needs the unchecked suppression. The presenter factory still
   * gets the same memoized model provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final WithdrawalView module) {
    // Order matters here. Each factory captures the provider fields as they are when it is
    // created, so every provider must be assigned before any factory that uses it.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    // Must be set before both factories, since each one captures it.
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck memoizes. The model is created on the first get() and reused for the life of
    // this component.
    this.modelProvider = DoubleCheck.provider(DepositModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the view passed to the builder. Every get() returns that same object.
    this.module = InstanceFactory.create(module);
    // Only the presenter uses these three, so they follow the model.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter is memoized too, so injecting twice through one component gives the same
    // presenter.
    this.presenterProvider = DoubleCheck.provider(DepositPresenterFactory.create((Provider) modelProvider, this.module, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private DepositActivity injectDepositActivity(DepositActivity instance) {
    // The first call here creates the model and the presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(DepositActivity activity) {
    // The returned activity is discarded; inject works only by setting the presenter on the
    // instance passed in.
    injectDepositActivity(activity);
  }

  /**
   * Both the class and its constructor are private, so builder() is the only way to obtain one.
   */
  private static final class Builder implements DepositComponent.Builder {
    /**
     * Stays null until setModule is called. build() reports it before appComponent when both are
     * missing.
     */
    private WithdrawalView module;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder setModule(WithdrawalView module) {
      // Null is rejected at once rather than at build time. Calling this again replaces the
      // earlier value.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // Behaves like setModule: null fails immediately, and a later call overwrites the stored
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DepositComponent build() {
      // Throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(module, WithdrawalView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build() makes a new component, so each one has its own model and presenter.
      return new DaggerDepositComponent(appComponent, module);
    }
  }

  /**
   * Reads AppComponent on every get() and caches nothing itself. A null result throws
   * NullPointerException with the message below.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    /**
     * Only the reference is kept, so each get() reflects what repositoryManager() returns at that
     * moment.
     */
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * Both factories hold this provider and it caches nothing, so application() can be reached more
   * than once per component.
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

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // All six providers use this same message, so only the stack trace shows which getter
      // returned null.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
