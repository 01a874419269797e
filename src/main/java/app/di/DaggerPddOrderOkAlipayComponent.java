/*
 * Assembles the object graph that supplies PddOrderOkAlipayFragment with its presenter. The
 * builder collects an AppComponent and a PddOrderListView, build() checks both, and the private
 * constructor runs initialize() to chain the providers. Six adapters read shared services from the
 * AppComponent, a model factory combines three of them, and a presenter factory combines the
 * model, the view and four services. inject() then pulls the presenter from its cached provider
 * and writes it into the fragment through the base fragment's members injector. The presenter is
 * first constructed only at the first inject().
 */
package app.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import app.contract.PddOrderListView;
import app.di.model.PddOrderOkAlipayModelFactory;
import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.PddOrderOkAlipayModel;
import com.jalrirex.kxx.mvp.presenter.PddOrderOkAlipayPresenter;
import com.jalrirex.kxx.mvp.presenter.PddOrderOkAlipayPresenterFactory;
import com.jalrirex.kxx.mvp.ui.fragment.PddOrderOkAlipayFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Wires a PddOrderOkAlipayPresenter into PddOrderOkAlipayFragment. The view type used is
 * PddOrderListView, as taken by the builder's module().
 */
public final class DaggerPddOrderOkAlipayComponent implements PddOrderOkAlipayComponent {
  /**
   * Feeds only the model factory, together with gsonProvider and applicationProvider; it holds no
   * repository itself, just the route to appComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Each component instance wraps its own DoubleCheck, so two components built from the same
   * AppComponent get two separate models.
   */
  private Provider<PddOrderOkAlipayModel> pddOrderOkAlipayModelProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Holds the PddOrderListView given to the builder's module(); get() returns that same view every
   * time, never a copy.
   */
  private Provider<PddOrderListView> moduleInstance;

  /**
   * The only field read after construction: injectPddOrderOkAlipayFragment calls get() on it once
   * per inject().
   */
  private Provider<PddOrderOkAlipayPresenter> presenterProvider;

  /**
   * Returns a fresh Builder each call; it must receive both component() and module() before
   * build() succeeds.
   */
  public static PddOrderOkAlipayComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Every create() call reads the provider fields now, not later. Reordering so that the model or
   * presenter comes before one of its inputs would pass null into that factory.
   */
  private void initialize(final AppComponent appComponent, final PddOrderListView moduleParam) {
    // These adapters keep only a reference to appComponent; no AppComponent method runs until one
    // of their get() calls.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck keeps one PddOrderOkAlipayModel per component, so repeated get() calls reuse it.
    this.pddOrderOkAlipayModelProvider =
        DoubleCheck.provider(
            PddOrderOkAlipayModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the view the builder checked as non-null. This is the second presenter argument, so
    // the order in the create() call below must match.
    this.moduleInstance = InstanceFactory.create(moduleParam);
    // The next three services go to the presenter only; applicationProvider, created above, is
    // shared by both the model and the presenter factory.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Held behind DoubleCheck, so this component hands the same presenter to every fragment it
    // injects.
    this.presenterProvider =
        DoubleCheck.provider(
            PddOrderOkAlipayPresenterFactory.create(
                (Provider) pddOrderOkAlipayModelProvider,
                moduleInstance,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PddOrderOkAlipayFragment pddOrderOkAlipayFragment) {
    injectPddOrderOkAlipayFragment(pddOrderOkAlipayFragment);
  }

  private PddOrderOkAlipayFragment injectPddOrderOkAlipayFragment(
      PddOrderOkAlipayFragment instance) {
    // If building the presenter throws, the exception leaves inject() with the fragment untouched.
    // DoubleCheck caches only a finished value, so the next inject() tries again.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Private, so construction always goes through Builder and its two requirement checks.
   */
  private DaggerPddOrderOkAlipayComponent(AppComponent appComponentParam, PddOrderListView moduleParam) {

    // All wiring happens here, so a built component is fully linked before its first inject().
    initialize(appComponentParam, moduleParam);
  }

  /**
   * Each setter overwrites its field, so the last non-null argument wins; build() can be called
   * again to make a further, independent component.
   */
  private static final class Builder implements PddOrderOkAlipayComponent.Builder {
    private AppComponent appComponent;

    private PddOrderListView module;

    @Override
    public Builder component(AppComponent appComponent) {
      // checkNotNull makes a null argument fail at this setter instead of surfacing at build().
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(PddOrderListView module) {
      // Like component(), rejects null with NullPointerException at the call itself.
      this.module = checkNotNull(module);
      return this;
    }

    @Override
    public PddOrderOkAlipayComponent build() {
      // A component cannot be built unless both module() and appComponent() were called. The
      // module requirement is tested first.
      checkBuilderRequirement(module, PddOrderListView.class);
      // Both checks throw IllegalStateException naming the missing type; with both unset, only
      // PddOrderListView is named.
      checkBuilderRequirement(appComponent, AppComponent.class);
      // Argument order follows the constructor: app component first, view second.
      return new DaggerPddOrderOkAlipayComponent(appComponent, module);
    }
  }

  /**
   * Each get() goes back to appComponent every time and stores nothing. A null answer is stopped
   * here with the message below.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Example: if appComponent.repositoryManager() returns null, this get() throws
      // NullPointerException with the message below instead of handing null on to a factory.
      return checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as RepositoryManagerProvider, for appComponent.gson(); one of the model factory's
   * three inputs.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.application(); the only adapter whose provider is passed to both the model
   * and the presenter factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Errors are fetched the same way. The presenter receives this provider, not a fixed handler
   * instance.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same on-demand lookup for appComponent.imageLoader(), used by the presenter factory only.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
