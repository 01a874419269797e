/*
 * Sets up the presenter for JingDongGoodListFragment. The Builder takes a JingDongSearchView and
 * an AppComponent, and build verifies both before initialize links six AppComponent-backed
 * providers into a cached model and a cached presenter. inject hands that presenter to
 * BaseFragment_MembersInjector.injectMPresenter, the fragment counterpart of the activity
 * injector. Each nested Provider forwards one AppComponent method on every get and turns a null
 * result into NullPointerException.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.JingDongGoodListModel;
import com.jalrirex.kxx.mvp.presenter.JingDongGoodListPresenter;
import com.jalrirex.kxx.mvp.presenter.JingDongGoodListPresenterFactory;
import com.jalrirex.kxx.mvp.ui.fragment.JingDongGoodListFragment;

import app.contract.JingDongSearchView;
import app.di.model.JingDongGoodListModelFactory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;

/**
 * Per-screen component: builds one model and one presenter for a JingDongGoodListFragment from the
 * app component's shared objects and the view passed to the builder.
 */
public final class DaggerJingDongGoodListComponent implements JingDongGoodListComponent {
  /**
   * Declared first but assigned in initialize only after its three sources; the field order here
   * has no effect.
   */
  private Provider<JingDongGoodListModel> model;

  /**
   * Used only by the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds a provider of the JingDongSearchView, not a module object.
   */
  private Provider<JingDongSearchView> module;

  /**
   * The three providers from here down are read only by the presenter factory.
   */
  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Read only by injectJingDongGoodListFragment.
   */
  private Provider<JingDongGoodListPresenter> presenter;

  /**
   * Private, so instances come only from the Builder, which has already rejected null arguments.
   */
  private DaggerJingDongGoodListComponent(AppComponent appComponentParam,
      JingDongSearchView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  /**
   * Returns the private Builder typed as the interface, so callers cannot name its class directly.
   */
  public static JingDongGoodListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields as they stand when it is called. The
   * data sources must be set before the model, and the model, view and remaining sources before
   * the presenter, or a factory would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final JingDongSearchView moduleParam) {
    // Only the AppComponent is captured here; its methods are first called when a get runs.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck memoizes, so this component creates at most one model however often it is asked.
    this.model =
        DoubleCheck.provider(
            JingDongGoodListModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Always hands back the same view object given to the builder.
    this.module = InstanceFactory.create(moduleParam);
    // Sources used only by the presenter, which must be set before the presenter factory captures
    // them.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Also memoized, so every inject call on this component receives the same presenter.
    this.presenter =
        DoubleCheck.provider(
            JingDongGoodListPresenterFactory.create(
                (Provider) model,
                module,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Returns the fragment unchanged, and inject discards the result.
   */
  private JingDongGoodListFragment injectJingDongGoodListFragment(
      JingDongGoodListFragment instance) {
    // The first call creates the presenter; later calls on this component reuse it.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(JingDongGoodListFragment fragment) {
    injectJingDongGoodListFragment(fragment);
  }

  /**
   * Both setters must run before build, in either order.
   */
  private static final class Builder implements JingDongGoodListComponent.Builder {
    private AppComponent appComponent;

    /**
     * module rejects null, so a null value here means module was never called.
     */
    private JingDongSearchView module;

    @Override
    public JingDongGoodListComponent build() {
      // Throws IllegalStateException naming the first missing type. The view is checked before the
      // app component.
      Preconditions.checkBuilderRequirement(module, JingDongSearchView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor takes the app component first, the reverse of the check order above.
      return new DaggerJingDongGoodListComponent(appComponent, module);
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      // A null argument fails here rather than at build time. Calling again replaces the earlier
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder module(JingDongSearchView moduleParam) {
      // Rejects null at once, and a second call overwrites the first view.
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks the app component on every call. A null result throws NullPointerException with this
     * message instead of being passed on.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards appComponent.gson() with the same null check as RepositoryManagerProvider.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards appComponent.application(), and one instance serves both factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards appComponent.rxErrorHandler() on every get, without caching.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards appComponent.imageLoader(), and a null result throws NullPointerException.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards appComponent.appManager() on every call.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
