/*
 * Assembles the presenter for JingDongOrderAlipayFragment. The builder collects a
 * JingDongOrderView and an AppComponent, and the private constructor chains providers from those
 * two inputs. The model and presenter sit behind DoubleCheck, so each exists once per component.
 * Six shared services come from AppComponent through small adapter providers that ask it afresh on
 * every get(). Calls must run in this order: builder(), both setters, build(), then inject.
 * build() refuses to run with either input missing.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.JingDongOrderAlipayModel;
import com.jalrirex.kxx.mvp.presenter.JingDongOrderAlipayPresenter;
import com.jalrirex.kxx.mvp.presenter.JingDongOrderAlipayPresenterFactory;
import com.jalrirex.kxx.mvp.ui.fragment.JingDongOrderAlipayFragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import app.contract.JingDongOrderView;
import app.di.model.JingDongOrderAlipayModelFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires JingDongOrderAlipayFragment to AppComponent. Model and presenter are created once per
 * component instance, not once per inject call.
 */
public final class DaggerJingDongOrderAlipayComponent implements JingDongOrderAlipayComponent {
  /**
   * Only the model factory receives this and gsonProvider; the presenter factory is never handed
   * them.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<JingDongOrderAlipayModel> modelProvider;

  /**
   * Named module although it holds a provider of the view; initialize fills it from the
   * JingDongOrderView given to the builder.
   */
  private Provider<JingDongOrderView> module;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Its cached presenter lives as long as this component, so it outlives any single fragment
   * injected from it; a fresh presenter needs a fresh component.
   */
  private Provider<JingDongOrderAlipayPresenter> presenterProvider;

  /**
   * Reached only from Builder.build, after both inputs were checked non-null; all wiring happens
   * here, before any inject call.
   */
  private DaggerJingDongOrderAlipayComponent(AppComponent appComponent, JingDongOrderView module) {
    initialize(appComponent, module);
  }

  /**
   * Each call returns a new, empty builder, so components built from separate builders share
   * nothing beyond what AppComponent hands out.
   */
  public static JingDongOrderAlipayComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked suppression covers the raw Provider cast passed to the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final JingDongOrderView module) {
    // These three must be assigned before the model factory line, because the factory keeps
    // whatever provider references it receives.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Memoized: the model factory runs at most once, on the first get().
    this.modelProvider = DoubleCheck.provider(JingDongOrderAlipayModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Holds the JingDongOrderView from the builder as a provider that always returns it.
    this.module = InstanceFactory.create(module);
    // These three AppComponent-backed providers go only to the presenter factory.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // applicationProvider feeds both the model and the presenter. The presenter is memoized, so
    // repeated injection reuses one instance.
    this.presenterProvider = DoubleCheck.provider(JingDongOrderAlipayPresenterFactory.create((Provider) modelProvider, this.module, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The fragment receives the cached presenter, and that presenter's view is the one passed to the
   * builder, not this fragment. Example: injecting two fragments through one component runs the
   * presenter factory once and hands both fragments the same presenter object.
   */
  private JingDongOrderAlipayFragment injectJingDongOrderAlipayFragment(JingDongOrderAlipayFragment instance
  ) {
    // Calling get() here is what first builds the model and the presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Public entry point; it keeps no per-fragment state, so repeated calls are handled the same
   * way.
   */
  @Override
  public void inject(JingDongOrderAlipayFragment fragment) {
    injectJingDongOrderAlipayFragment(fragment);
  }

  /**
   * Private, so it is reachable only through builder(), typed as the
   * JingDongOrderAlipayComponent.Builder interface.
   */
  private static final class Builder implements JingDongOrderAlipayComponent.Builder {
    /**
     * Stays null until setModule runs; build() checks it before creating the component.
     */
    private JingDongOrderView module;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder setModule(JingDongOrderView module) {
      // Fails fast on null. A second call overwrites the first value.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public JingDongOrderAlipayComponent build() {
      // build() throws IllegalStateException unless both setters have run.
      Preconditions.checkBuilderRequirement(module, JingDongOrderView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build() makes a new component with its own model and presenter caches, even when
      // called twice on the same builder.
      return new DaggerJingDongOrderAlipayComponent(appComponent, module);
    }
  }

  /**
   * Looks up AppComponent on each get() with no caching. A null from AppComponent becomes a
   * NullPointerException with this message.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    /**
     * Stored as given; the AppComponent is not consulted until get() runs.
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

  /**
   * Same uncached, null-rejecting lookup as RepositoryManagerProvider, here for gson().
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
   * Same lookup pattern for application(); this is the one adapter handed to both factories.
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
   * Same lookup pattern for rxErrorHandler(); only the presenter factory receives this provider.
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
   * Same lookup pattern for imageLoader(), used only by the presenter factory.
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
   * Same lookup pattern for appManager(); again nothing is cached, so each get() reaches
   * AppComponent.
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
