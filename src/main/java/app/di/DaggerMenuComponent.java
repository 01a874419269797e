/*
 * Wires a MenuPresenter into MenuFragment. A private Builder, reached through builder(), takes an
 * AppComponent via component() and a HomeView via module(); build() checks both, and the private
 * constructor calls initialize. initialize links adapters that read shared objects from the
 * AppComponent on each request, a memoized MenuModel provider, and a memoized MenuPresenter
 * provider fed by the model, the view and those shared objects. inject asks for the presenter,
 * which is built on the first call and shared by every later injection through the same component.
 */
package app.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import app.contract.HomeView;
import app.di.model.MenuModelFactory;
import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.MenuModel;
import com.jalrirex.kxx.mvp.presenter.MenuPresenter;
import com.jalrirex.kxx.mvp.presenter.MenuPresenterFactory;
import com.jalrirex.kxx.mvp.ui.fragment.MenuFragment;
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
 * Wires a MenuPresenter into MenuFragment. The HomeView module supplies the view, and AppComponent
 * supplies everything shared across the app.
 */
public final class DaggerMenuComponent implements MenuComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The only model source given to the presenter factory.
   */
  private Provider<MenuModel> menuModelProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Holds the HomeView passed to Builder.module; the presenter factory receives it as its view.
   */
  private Provider<HomeView> moduleInstance;

  /**
   * Read by injectMenuFragment on each inject call.
   */
  private Provider<MenuPresenter> presenterProvider;

  /**
   * Builder and the constructor are private, so this static method is the only way to obtain a
   * component.
   */
  public static MenuComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order of these assignments is load-bearing. A factory keeps the provider objects passed
   * in, so each provider must already be assigned when it is passed. The model needs three, and
   * the presenter needs the model plus five more.
   */
  private void initialize(final AppComponent appComponent, final HomeView moduleParam) {
    // These three feed the model factory, so they come before menuModelProvider.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // With DoubleCheck, the MenuModel is created on first use and reused for the life of this
    // component.
    this.menuModelProvider =
        DoubleCheck.provider(
            MenuModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is stored as given, so this component keeps a reference to it for as long as the
    // component is reachable.
    this.moduleInstance = InstanceFactory.create(moduleParam);
    // These three are needed only by the presenter factory, so they only have to precede
    // presenterProvider.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // DoubleCheck makes this presenter shared by all injections done through this component
    // instance.
    this.presenterProvider =
        DoubleCheck.provider(
            MenuPresenterFactory.create(
                (Provider) menuModelProvider,
                moduleInstance,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MenuFragment menuFragment) {
    injectMenuFragment(menuFragment);
  }

  private MenuFragment injectMenuFragment(MenuFragment instance) {
    // The first get() builds the presenter under DoubleCheck's lock, so concurrent injections
    // still share one. If building throws, nothing is stored, the exception leaves inject, and the
    // next inject tries again. The result goes to BaseFragment_MembersInjector.injectMPresenter
    // together with the fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Private constructor, so Builder's checks always run before initialize().
   */
  private DaggerMenuComponent(AppComponent appComponentParam, HomeView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  private static final class Builder implements MenuComponent.Builder {
    /**
     * Null until component() is called; build() fails while it is still null.
     */
    private AppComponent appComponent;

    private HomeView module;

    @Override
    public Builder component(AppComponent appComponent) {
      // Uses the statically imported Preconditions.checkNotNull: a null argument throws
      // NullPointerException at once, and a later call overwrites the earlier component.
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(HomeView module) {
      // Null is refused at the setter, so build() never sees a null that was explicitly passed.
      this.module = checkNotNull(module);
      return this;
    }

    @Override
    public MenuComponent build() {
      // Fails when a setter was never called. HomeView is checked before AppComponent.
      checkBuilderRequirement(module, HomeView.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() makes a fresh component, so separate builds give separate models and
      // presenters.
      return new DaggerMenuComponent(appComponent, module);
    }
  }

  /**
   * The wrappers below hold only appComponent and query it on every get(). A null return is
   * rejected with the message below, never passed on.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    /**
     * The one AppComponent from initialize, shared by all six adapters of this component.
     */
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as the repository manager adapter: nothing is cached, and a null gson() throws
   * from that get().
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
   * The only adapter handed to both the model factory and the presenter factory.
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
   * Passed only to the presenter factory, never to the model factory.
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
